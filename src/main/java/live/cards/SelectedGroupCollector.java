/*
 * Coroutine body started for a group pill's holder. It combines the adapter's selected group with
 * the holder's bound item and shows or hides the pill's check icon on each change. The label field
 * keeps its place across a suspension, so a resumed run ends instead of collecting again.
 */
package live.cards;

import android.view.View;
import app.dialog.WithUiKt;
import fr.nextv.atv.databinding.ItemCardBinding;
import holders.ItemViewHolder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;

/** Coroutine body of a group pill: shows its check icon while the holder's group is the adapter's selected group. */
public final class SelectedGroupCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    private final ItemCardBinding view;
    private final ChannelGroupAdapter adapter;
    private final ItemViewHolder holder;
    private int label;

    public SelectedGroupCollector(ItemCardBinding view, ChannelGroupAdapter adapter, ItemViewHolder holder, Continuation continuation) {
        super(2, continuation);
        this.view = view;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public Continuation create(Object scope, Continuation continuation) {
        return new SelectedGroupCollector(view, adapter, holder, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((SelectedGroupCollector) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Label 0 is the first run. It is set to 1 before collecting, so a resume after suspension
        // goes straight to returning Unit.
        if (label == 0) {
            label = 1;
            // A null selection marks no pill. With A selected, a holder bound to A shows the icon;
            // rebound to B, it hides it.
            Object done = FlowKt.combine(adapter.getSelectedGroup(), holder.getItem(),
                    (selected, item, c) -> selected != null && selected.equals(item)
            ).collect((marked, c) -> WithUiKt.withUi((scope, c2) -> {
                view.icon.setVisibility((Boolean) marked ? View.VISIBLE : View.GONE);
                return Unit.INSTANCE;
            }, c), this);
            // Returning the suspended marker tells the caller to wait for a resume.
            if (done == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return done;
            }
        }
        return Unit.INSTANCE;
    }
}
