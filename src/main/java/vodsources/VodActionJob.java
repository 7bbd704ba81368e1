/*
 * Coroutine body that runs the onClick of a VOD action picked in a VOD dialog. As with the other
 * suspend lambdas, invoke builds a fresh copy through create with the same dialog and action, and
 * runs it straight away.
 */
package vodsources;

import app.vod.ui.VodAction;
import fr.nextv.atv.scenes.vod.VodDialog;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Coroutine body that runs a VOD action chosen in a VOD dialog: its onClick. */
public final class VodActionJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VodDialog owner;
    public final VodAction action;

    public VodActionJob(VodDialog owner, VodAction action, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.action = action;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new VodActionJob(owner, action, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((VodActionJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The click runs inside the coroutine, so anything it throws fails this job.
        action.getOnClick().invoke();
        return Unit.INSTANCE;
    }
}
