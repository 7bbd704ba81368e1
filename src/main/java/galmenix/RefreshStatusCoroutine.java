/*
 * A coroutine body that turns a playlist or EPG refresh event into a status message and posts it
 * as a toast event for the activity. create stores the incoming event in the event field of a new
 * instance, and invokeSuspend reads it from there, so an instance must pass through create or
 * invoke before it runs. Scheduled refreshes produce no message. Running, Done and Failed each map
 * to a text and an icon.
 */
package galmenix;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import fr.nextv.atv.R;
import fr.nextv.atv.app.TvActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import messages.StatusMessage;
import refresh.EpgRefresh;
import refresh.PlaylistRefresh;
import refresh.RefreshEvent;
import refresh.RefreshStatus;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.dialog.ImageBindings;

public final class RefreshStatusCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public final TvActivity activity;
	/**
	 * Set by create. invokeSuspend casts it to RefreshEvent, so any other object throws
	 * ClassCastException.
	 */
	public Object event;
	
	public RefreshStatusCoroutine(TvActivity activity, Continuation continuation) {
		super(2, continuation);
		this.activity = activity;
	}
	
	@Override
	public final Continuation create(Object event, Continuation continuation) {
		RefreshStatusCoroutine coroutine = new RefreshStatusCoroutine(this.activity, continuation);
		coroutine.event = event;
		return coroutine;
	}
	
	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(Object event, Object continuation) {
		RefreshStatusCoroutine coroutine = (RefreshStatusCoroutine) create((RefreshEvent) event, (Continuation) continuation);
		return coroutine.invokeSuspend(Unit.INSTANCE);
	}
	
	@Override
	public final Object invokeSuspend(Object result) {
		StatusMessage status;
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(result);
		RefreshEvent refreshEvent = (RefreshEvent) this.event;
		// Playlist messages include the playlist name. For example, a playlist named News with
		// status Done gives "Refresh for playlist News is done" with the check icon.
		if (refreshEvent instanceof PlaylistRefresh) {
			RefreshStatus refreshStatus = refreshEvent.getStatus();
			switch (refreshStatus) {
				case Scheduled:
					return Unit.INSTANCE;
				case Running:
					status = new StatusMessage("Refresh for playlist " + ((PlaylistRefresh) refreshEvent).playlist.name + " has started", R.drawable.ic_refresh);
					break;
				case Done:
					status = new StatusMessage("Refresh for playlist " + ((PlaylistRefresh) refreshEvent).playlist.name + " is done", R.drawable.ic_check);
					break;
				case Failed:
					status = new StatusMessage("Refresh for playlist " + ((PlaylistRefresh) refreshEvent).playlist.name + " has failed", R.drawable.ic_error);
					break;
				default:
					throw new kotlin.NoWhenBranchMatchedException();
			}
		} else {
			// Any RefreshEvent other than PlaylistRefresh or EpgRefresh throws
			// NoWhenBranchMatchedException.
			if (!(refreshEvent instanceof EpgRefresh)) {
				throw new kotlin.NoWhenBranchMatchedException();
			}
			RefreshStatus refreshStatus = refreshEvent.getStatus();
			switch (refreshStatus) {
				case Scheduled:
					return Unit.INSTANCE;
				case Running: {
					String name = ((EpgRefresh) refreshEvent).source.name;
					// EPG messages are fixed texts and do not include the source name.
					status = new StatusMessage("Refresh EPG has started", R.drawable.ic_refresh);
					break;
				}
				case Done: {
					String name = ((EpgRefresh) refreshEvent).source.name;
					status = new StatusMessage("Refresh EPG is done", R.drawable.ic_check);
					break;
				}
				case Failed: {
					String name = ((EpgRefresh) refreshEvent).source.name;
					status = new StatusMessage("Refresh EPG has failed", R.drawable.ic_error);
					break;
				}
				default:
					throw new kotlin.NoWhenBranchMatchedException();
			}
		}
		// The message text is read from first, and the icon resource from second, which is read as
		// a Number and passed on as an int.
		String str = (String) status.first;
		ImageBindings.postEvent(new ToastEvent(this.activity, str, ((Number) status.second).intValue()));
		return Unit.INSTANCE;
	}
}
