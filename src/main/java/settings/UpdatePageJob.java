/*
 * Coroutine body that runs a settings page's view model update with the page's isUpdating flag
 * raised. The flag is true before the call and false after it, whether the update returns or
 * throws. The view model comes from a Lazy that is resolved only when the job runs.
 */
package settings;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Coroutine body that runs a page's update, the page marked updating meanwhile. */
public final class UpdatePageJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UpdatablePage owner;
    public final kotlin.Lazy viewModel;

    public UpdatePageJob(UpdatablePage owner, kotlin.Lazy viewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new UpdatePageJob(owner, viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UpdatePageJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        owner.isUpdating.setValue(true);
        try {
            ((PageViewModel) viewModel.getValue()).update();
        } finally {
            // Placed in finally so a failing update still clears the flag; the exception then
            // leaves the job.
            owner.isUpdating.setValue(false);
        }
        return Unit.INSTANCE;
    }
}
