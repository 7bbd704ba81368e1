/*
 * Coroutine body that removes one group. Its run asks the fragment's view model to replace the
 * group with null, the same call the sheet's hide action makes. The fragment is reached when the
 * body runs, so its view model is read at that point.
 */
package live.groups;

import channelgroups.ChannelGroup;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Coroutine body that deletes a group from the groups of the fragment's view model. */
public final class DeleteGroupTask extends SuspendLambda implements Function2<Object, Object, Object> {
    private final GroupsFragment fragment;
    private final ChannelGroup group;

    public DeleteGroupTask(GroupsFragment fragment, ChannelGroup group, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.group = group;
    }

    @Override
    public Continuation create(Object scope, Continuation continuation) {
        return new DeleteGroupTask(fragment, group, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Makes a fresh copy for each call and runs it at once, with Unit as the result it resumes
        // from.
        return ((DeleteGroupTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        fragment.getViewModel().replaceGroup(group, null);
        return Unit.INSTANCE;
    }
}
