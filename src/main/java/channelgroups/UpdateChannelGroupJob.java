package channelgroups;

import androidx.lifecycle.ViewModelProvider;
import fr.nextv.atv.scenes.live.LiveTvViewModel;
import fr.nextv.atv.scenes.live.fragments.channel_details.ChannelDetailsDialog;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that updates a user group from a channel's details dialog: the group takes the place of
 * the user group of its name among the live TV groups, or is added when none has that name.
 */
public final class UpdateChannelGroupJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChannelDetailsDialog owner;
    public final UserGroup group;

    public UpdateChannelGroupJob(ChannelDetailsDialog owner, UserGroup group, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.group = group;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new UpdateChannelGroupJob(owner, group, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UpdateChannelGroupJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        LiveTvViewModel model = new ViewModelProvider(owner.requireActivity()).get(LiveTvViewModel.class);
        for (ChannelGroup old : model.getGroups().getValue()) {
            if (old instanceof UserGroup && ((UserGroup) old).getName().equals(group.getName())) {
                model.replaceGroup(old, group);
                return Unit.INSTANCE;
            }
        }
        model.getGroups().setValue(CollectionsKt.plus(model.getGroups().getValue(), group));
        return Unit.INSTANCE;
    }
}
