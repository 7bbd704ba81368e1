/*
 * Coroutine body that empties the recently watched group. invokeSuspend reads the LiveTvViewModel
 * through the Lazy, scans its current groups and swaps each recently watched system group for a
 * new one with no channels. create and invoke follow the suspend lambda protocol, so each run
 * works on a fresh copy.
 */
package groups;

import channelgroups.ChannelGroup;
import channelgroups.SystemGroup;
import channelgroups.SystemGroupType;
import fr.nextv.atv.scenes.live.LiveTvViewModel;
import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Coroutine body that clears the recently watched history: that group of the view model keeps no channel. */
public final class GroupsRefreshJob extends SuspendLambda implements Function2<Object, Object, Object> {
    private final Lazy viewModel;

    public GroupsRefreshJob(Lazy viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public Continuation create(Object scope, Continuation continuation) {
        return new GroupsRefreshJob(viewModel, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Each call gets its own instance from create, then runs it at once with Unit as the
        // resumed result.
        return ((GroupsRefreshJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        LiveTvViewModel model = (LiveTvViewModel) viewModel.getValue();
        for (ChannelGroup group : model.getGroups().getValue()) {
            // Custom groups and the other system groups stay as they are.
            if (group instanceof SystemGroup && ((SystemGroup) group).getType() == SystemGroupType.RecentlyWatched) {
                model.replaceGroup(group, new SystemGroup(SystemGroupType.RecentlyWatched, CollectionsKt.emptyList()));
            }
        }
        return Unit.INSTANCE;
    }
}
