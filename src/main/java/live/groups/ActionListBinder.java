/*
 * Coroutine body that loads an action sheet. When it runs, it puts the given list of actions into
 * the value of the sheet's adapter, replacing the list that was there.
 */
package live.groups;

import dialogs.ActionSheetDialog;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Coroutine body given to an action sheet: puts the group's actions in the sheet's list. */
public final class ActionListBinder extends SuspendLambda implements Function2<Object, Object, Object> {
    private final ActionSheetDialog sheet;
    private final List actions;

    public ActionListBinder(ActionSheetDialog sheet, List actions, Continuation continuation) {
        super(2, continuation);
        this.sheet = sheet;
        this.actions = actions;
    }

    @Override
    public Continuation create(Object receiver, Continuation continuation) {
        // Copies keep the same sheet and list; only the continuation differs.
        return new ActionListBinder(sheet, actions, continuation);
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        return ((ActionListBinder) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows when the coroutine is resumed with a failure, before the sheet is touched.
        ResultKt.throwOnFailure(result);
        sheet.getAdapter().setValue(actions);
        return Unit.INSTANCE;
    }
}
