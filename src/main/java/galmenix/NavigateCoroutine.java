/*
 * A coroutine body that navigates to a destination for a media item through the activity's
 * navigation host. create and invoke build a fresh instance with the same item and activity and
 * run it with Unit. invokeSuspend does not suspend: it maps the item's type to a
 * NavigationRequest, skips folders and channels, and passes the request to the NavController of
 * the fragment in the nav host view.
 */
package galmenix;

import androidx.fragment.app.FragmentContainerView;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import common.Channel;
import common.Folder;
import common.MediaItem;
import common.MediaKind;
import common.Movie;
import common.Video;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import fr.nextv.atv.R;
import fr.nextv.atv.app.TvActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import logging.AppLog;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.dialog.ImageBindings;

public final class NavigateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TvActivity activity;
    public final MediaItem item;

    public NavigateCoroutine(MediaItem item, TvActivity activity, Continuation continuation) {
        super(2, continuation);
        this.item = item;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new NavigateCoroutine(this.item, this.activity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        NavigateCoroutine coroutine = (NavigateCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MediaItem item = this.item;
        // Folders are checked first and lead to no navigation.
        if (item instanceof Folder) {
            return Unit.INSTANCE;
        }
        NavigationRequest request;
        // A Video becomes a request with its id and MediaKind.Series, and a Movie one with
        // MediaKind.Movies. Both pass true as the third argument.
        if (item instanceof Video) {
            request = new NavigationRequest(item.getId(), MediaKind.Series, true);
        } else if (item instanceof Movie) {
            request = new NavigationRequest(item.getId(), MediaKind.Movies, true);
        } else {
            // Channels return without navigating. Any other MediaItem type throws
            // NoWhenBranchMatchedException; this happens before the try, so it reaches the caller.
            if (!(item instanceof Channel)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            return Unit.INSTANCE;
        }
        // The view lookup, both casts and navigate share one try. A failure in any of them is
        // logged, and the coroutine still returns Unit.
        try {
            ((NavHostFragment) ((FragmentContainerView) ImageBindings.findView(this.activity, R.id.nav_host)).getFragment()).getNavController().navigate(request, NavigationOptions.DEFAULT);
        } catch (Throwable th) {
            AppLog.INSTANCE.e(th);
        }
        return Unit.INSTANCE;
    }
}
