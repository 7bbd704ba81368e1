package channelgroups;

import fr.nextv.atv.scenes.live.fragments.channel_details.ChannelDetailsDialog;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Coroutine body that updates a user group from a channel's details dialog. */
public final class UpdateChannelGroupJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChannelDetailsDialog owner;
    public final Object group;

    public UpdateChannelGroupJob(ChannelDetailsDialog owner, Object group, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.group = group;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateChannelGroupJob(owner, group, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((UpdateChannelGroupJob) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
