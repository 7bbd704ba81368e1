/*
 * Builds a video's action sheet entries as a coroutine body. create stores the receiving
 * ActionSheetDialog in sheet, and invoke chains create and invokeSuspend. invokeSuspend fills a
 * fixed three-slot array and then publishes its non-null entries to the sheet's adapter state
 * flow. The open-in-other-app entry is always present, while remove-from-history and restart
 * appear only when the video has progress. The body never suspends, so it finishes in one pass.
 */
package app.browse.binders;

import android.view.View;

import listeners.ActionClickListener;
import app.model.Video;
import items.ActionItem;
import dialogs.ActionSheetDialog;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Coroutine body run with an ActionSheetDialog; fills the sheet's adapter with actions for one video.
 */
public final class ActionMenuSuspend extends SuspendLambda
implements Function2<Object, Object, Object> {
    public final View anchorView;
    public final Video video;
    /**
     * This is the receiver set by create, and invokeSuspend reads it as the ActionSheetDialog. It
     * stays null until create runs.
     */
    public Object sheet;

    public ActionMenuSuspend(Video video, View anchorView, Continuation continuation) {
        super(2, continuation);
        this.video = video;
        this.anchorView = anchorView;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // Each call makes a fresh instance with the same video and anchor view, so each run gets
        // its own sheet receiver.
        ActionMenuSuspend actionMenuSuspend = new ActionMenuSuspend(this.video, this.anchorView, continuation);
        actionMenuSuspend.sheet = object;
        return actionMenuSuspend;
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        return ((ActionMenuSuspend) this.create((ActionSheetDialog) object, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure result; on success the value is not used.
        ResultKt.throwOnFailure(object);
        ActionSheetDialog actionSheet = (ActionSheetDialog) this.sheet;
        MutableStateFlow actionSheetAdapter = actionSheet.getAdapter();
        // The slot order fixes the display order: open, then remove, then restart. A slot with no
        // entry stays null.
        ActionItem[] actionItems = new ActionItem[3];
        Integer openIcon = new Integer(2131230988);
        String openTitle = actionSheet.getString(2131951975);
        Intrinsics.checkNotNullExpressionValue(openTitle, "getString(R.string.open_in_other_app)");
        ActionItem restartItem = null;
        // The open entry's listener gets the anchor view, the video and the sheet itself, tagged
        // 9.
        ActionClickListener actionClickListener = new ActionClickListener(anchorView, video, actionSheet, 9);
        actionItems[0] = new ActionItem(openIcon, null, openTitle, null, actionClickListener);
        // Removing from history and restarting only apply to videos with saved progress.
        ActionItem removeItem;
        if (video.progress != null) {
            Integer removeIcon = new Integer(2131230985);
            String removeTitle = actionSheet.getString(2131951999);
            Intrinsics.checkNotNullExpressionValue(removeTitle, "getString(R.string.remove_from_history)");
            // Remove uses SheetAction variant 0 and restart uses variant 1, both with the same
            // anchor view and video.
            SheetAction removeAction = new SheetAction(anchorView, video, 0);
            removeItem = new ActionItem(removeIcon, null, removeTitle, null, removeAction);
        } else {
            removeItem = null;
        }
        actionItems[1] = removeItem;
        if (video.progress != null) {
            Integer restartIcon = new Integer(2131231012);
            String restartTitle = actionSheet.getString(2131952004);
            Intrinsics.checkNotNullExpressionValue(restartTitle, "getString(R.string.restart)");
            SheetAction restartAction = new SheetAction(anchorView, video, 1);
            restartItem = new ActionItem(restartIcon, null, restartTitle, null, restartAction);
        }
        // For example, a video with null progress leaves slots 1 and 2 null, so the published list
        // has one item. With progress set, it has all three.
        actionItems[2] = restartItem;
        // The adapter gets the non-null slots only.
        actionSheetAdapter.setValue(ArraysKt.filterNotNull(actionItems));
        return Unit.INSTANCE;
    }
}
