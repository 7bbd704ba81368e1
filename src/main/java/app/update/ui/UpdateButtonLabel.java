/*
 * Sets the update screen's label as a coroutine body that takes a CoroutineScope receiver. A
 * mandatory update shows the mandatory_update string resource; otherwise the label reads the
 * literal "Update now". create copies the fragment and flag into a fresh instance, and invoke runs
 * create and then invokeSuspend. The body finishes without suspending.
 */
package app.update.ui;

import android.widget.TextView;

import app.databinding.UpdateFragmentBinding;

import fr.nextv.atv.R;
import fr.nextv.atv.scenes.update.UpdateFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class UpdateButtonLabel extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UpdateFragment fragment;
    public final boolean mandatory;

    public UpdateButtonLabel(UpdateFragment fragment, boolean mandatory, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.mandatory = mandatory;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // The scope argument is not stored, because the body only needs the fragment and the flag.
        return new UpdateButtonLabel(this.fragment, this.mandatory, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UpdateButtonLabel) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in on resume; a normal resume value is not used.
        ResultKt.throwOnFailure(object);
        UpdateFragment updateFragment = this.fragment;
        UpdateFragmentBinding updateFragmentBinding = (UpdateFragmentBinding) updateFragment.binding;
        TextView textView;
        // A null binding, or a null label view, skips the update instead of throwing, and the body
        // still returns Unit.
        if (updateFragmentBinding != null) {
            textView = updateFragmentBinding.updateLabel;
        } else {
            textView = null;
        }
        if (textView != null) {
            // Only the mandatory text comes from resources; the other text is a fixed English
            // string.
            textView.setText(this.mandatory ? updateFragment.getString(R.string.mandatory_update) : "Update now");
        }
        return Unit.INSTANCE;
    }
}
