/*
 * Sets the player's play button icon to match a PlaybackState, as a coroutine body that takes a
 * CoroutineScope receiver. Playing shows the pause icon, and every other state shows the play
 * icon. create rebuilds the instance with the same fragment and state, and invoke chains create
 * and invokeSuspend. The body completes in one pass without suspending.
 */
package app.vod.ui;

import com.google.android.material.button.MaterialButton;

import app.databinding.VodPlayerBinding;
import app.player.PlaybackState;

import fr.nextv.atv.R;
import fr.nextv.atv.scenes.vod_details.VodPlayerFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PlayButtonIconUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VodPlayerFragment fragment;
    /**
     * The state is captured at construction, so the icon reflects this snapshot even if playback
     * has changed by the time the body runs.
     */
    public final PlaybackState playbackState;

    public PlayButtonIconUpdater(VodPlayerFragment vodPlayerFragment, PlaybackState playbackState, Continuation continuation) {
        super(2, continuation);
        this.fragment = vodPlayerFragment;
        this.playbackState = playbackState;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new PlayButtonIconUpdater(this.fragment, this.playbackState, continuation);
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        return ((PlayButtonIconUpdater) this.create((CoroutineScope) object, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in on resume; a normal resume value is not used.
        ResultKt.throwOnFailure(object);
        VodPlayerBinding vodPlayerBinding = (VodPlayerBinding) this.fragment.binding;
        // Both the binding and the button are null-checked. If either is missing, nothing is
        // updated and the body still returns Unit.
        if (vodPlayerBinding != null) {
            MaterialButton materialButton = vodPlayerBinding.playButton;
            if (materialButton != null) {
                // For example, PlaybackState.Playing sets ic_pause, and any other state sets
                // ic_play.
                materialButton.setIconResource(this.playbackState == PlaybackState.Playing ? R.drawable.ic_pause : R.drawable.ic_play);
            }
        }
        return Unit.INSTANCE;
    }
}
