/*
 * A coroutine body that shows or hides an overlay on the activity by animating its container.
 * create copies the activity and overlay state into a fresh instance, and invoke runs it at once
 * with Unit. invokeSuspend does not suspend: it looks up the container, title, subtitle and icon
 * views, then starts a 250 ms animation whose direction depends only on whether state is null. Any
 * Throwable raised while finding or casting the views or starting the animation is caught, and
 * Unit is still returned.
 */
package galmenix;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;
import android.widget.TextView;

import animation.AnimationStartAction;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import fr.nextv.atv.R;
import fr.nextv.atv.app.TvActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.dialog.ImageBindings;

public final class AnimateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TvActivity activity;
    /**
     * Null fades the container out. Any non-null value fades it in and is handed to the start
     * action.
     */
    public final OverlayState state;

    public AnimateCoroutine(TvActivity activity, OverlayState state, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new AnimateCoroutine(this.activity, this.state, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        AnimateCoroutine coroutine = (AnimateCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure. This call sits outside the try
        // blocks, so such a failure is not caught here.
        ResultKt.throwOnFailure(result);
        try {
            View container = ImageBindings.findView(this.activity, R.id.overlay_container);
            try {
                TextView titleView = (TextView) ImageBindings.findView(this.activity, R.id.overlay_title);
                TextView subtitleView = (TextView) ImageBindings.findView(this.activity, R.id.overlay_subtitle);
                try {
                    ImageView iconView = (ImageView) ImageBindings.findView(this.activity, R.id.overlay_icon);
                    ViewPropertyAnimator duration = container.animate().setDuration(250);
                    try {
                        // With a non-null state, scale and alpha go to 1. With a null state, the
                        // container shrinks to 80 percent while alpha goes to 0. The start action
                        // receives the state and the three child views when the animation starts.
                        duration
                                .scaleY(this.state != null ? 1.0f : 0.8f)
                                .scaleX(this.state != null ? 1.0f : 0.8f)
                                .alpha(this.state != null ? 1.0f : 0.0f)
                                .withStartAction(new AnimationStartAction(this.state, subtitleView, titleView, iconView, 4))
                                .start();
                        return Unit.INSTANCE;
                    } catch (Throwable th) {
                        return Unit.INSTANCE;
                    }
                } catch (Throwable th2) {
                    return Unit.INSTANCE;
                }
            } catch (Throwable th3) {
                return Unit.INSTANCE;
            }
        } catch (Throwable th4) {
            return Unit.INSTANCE;
        }
    }
}
