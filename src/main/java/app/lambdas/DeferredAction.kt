/*
 * Packs many zero-argument deferred actions into one Function0 class: the kind fixed at
 * construction decides how owner and payload are cast and what runs each time invoke is called.
 * invoke sends error kinds to createErrorInfo, which builds a MessageInfo from the owner's
 * resources and the payload. Kind 0 produces a preference file path. All remaining kinds go to
 * dispatch, which performs navigation, dialog, listener, state and coroutine side effects and
 * returns Unit. Pairing a kind with the wrong owner or payload types fails at the cast with a
 * ClassCastException.
 */
package app.lambdas

import android.app.Application
import android.content.Context

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import androidx.leanback.widget.BaseGridView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import channelgroups.UpdateChannelGroupJob

import channels.ChannelActionsFragment

import constraints.ConstraintController
import constraints.ConstraintListener

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import androidx.leanback.widget.OnChildViewHolderSelectedListener

import fr.nextv.atv.R
import fr.nextv.atv.scenes.actor.ActorFragment
import fr.nextv.atv.scenes.auth.AuthScreenFragment
import fr.nextv.atv.scenes.auth.QrCodeDialog
import fr.nextv.atv.scenes.catchup_player.CatchupPlayerFragment
import fr.nextv.atv.scenes.live.LiveTvFragment
import fr.nextv.atv.scenes.live.LiveTvViewModel
import fr.nextv.atv.scenes.live.fragments.channel_details.ChannelDetailsDialog
import fr.nextv.atv.scenes.live.fragments.channel_details.ChannelEpgDialog
import fr.nextv.atv.scenes.settings.EpgSourcePage
import fr.nextv.atv.scenes.vod.VodDialog
import fr.nextv.atv.scenes.vod_details.VodDetailsViewModel
import fr.nextv.atv.scenes.vod_details.VodPlayerFragment

import live.groups.GroupsFragment
import groups.GroupsRefreshJob

import java.io.File

import kotlin.jvm.internal.Lambda

import app.livetv.PaneType
import livetv.Source
import livetv.SourceRequest

import mapping.VodMapper

import model.Channel
import channelgroups.UserGroup
import model.Vod

import androidx.navigation.NavigatorState
import callbacks.FragmentGroupCallback

import playback.PlayerController

import player.AspectRatio

import settings.AddPlaylistPage
import input.TextInputDialogs
import settings.MenuDialog
import settings.UpdatablePage
import settings.UpdatePageJob

import galmenix.MessageInfo
import app.vod.ui.VodAction
import galmenix.NavigationRequest

import vodsources.VodActionJob
import vodsources.VodSourcesFragment

/**
 * kind, owner and payload are public fields set once, and Lambda(0) records an arity of zero.
 * Nothing is cleared after a run, so invoking the same instance again repeats its action.
 */
class DeferredAction(
    @JvmField val kind: Int,
    @JvmField val owner: Any?,
    @JvmField val payload: Any?
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Chooses an icon, takes a title from the owner's string resources and builds a body from the
     * payload. Several kinds fall back to fixed text when the message is null; for example, kind
     * 22 with a Throwable whose message is null gives "Unknown error". Kinds 5, 8 and 17 call
     * exceptionOrNull()!!, so their Result payload must be a failure. Kind 26 and any unlisted
     * kind use the fallback branch, which needs a Fragment owner and replaces a
     * NullPointerException with a fixed message.
     */
    fun createErrorInfo(): MessageInfo {
        return when (kind) {
            // The title is read through the controller's context(). The body embeds the raw
            // message, so a Throwable with no message gives "Impossible to play media: null".
            3 -> MessageInfo(
                R.drawable.baseline_sentiment_dissatisfied_24,
                (owner as PlayerController).context().getString(R.string.information),
                "Impossible to play media: ${(payload as Throwable).message}"
            )

            // an_error_occured is formatted with an empty argument, so any placeholder in that
            // string stays blank. The same pattern is used by the other kinds that share this
            // title.
            4 -> MessageInfo(
                R.drawable.chromecast,
                (owner as ActorFragment).getString(R.string.an_error_occured, ""),
                (payload as Throwable).message ?: "Code 1"
            )

            5 -> MessageInfo(
                R.drawable.chromecast,
                (owner as AuthScreenFragment).getString(R.string.information),
                (payload as Result<*>).exceptionOrNull()!!.message ?: "Authentication failed"
            )

            6 -> MessageInfo(
                R.drawable.chromecast,
                (owner as QrCodeDialog).getString(R.string.information),
                (payload as Throwable).message ?: "Failed to authenticate"
            )

            8 -> MessageInfo(
                R.drawable.chromecast,
                (owner as LiveTvFragment).getString(R.string.an_error_occured, ""),
                (payload as Result<*>).exceptionOrNull()!!.localizedMessage ?: "Error"
            )

            9 -> MessageInfo(
                R.drawable.chromecast,
                (owner as LiveTvFragment).getString(R.string.an_error_occured, ""),
                "Playback failed: ${(payload as Throwable).message}"
            )

            10 -> MessageInfo(
                R.drawable.chromecast,
                (owner as ChannelDetailsDialog).getString(R.string.an_error_occured, ""),
                (payload as Throwable).message ?: "Code 1"
            )

            // The body shown to the user is fixed text asking them to check their credentials,
            // whatever error the payload carries.
            16 -> {
                val title = (owner as AddPlaylistPage).getString(R.string.information)
                "Failed to add playlist: ${(payload as Throwable).message}"
                MessageInfo(
                    R.drawable.chromecast,
                    title,
                    "Failed to add playlist. Please check your username and password and try again"
                )
            }

            17 -> MessageInfo(
                R.drawable.chromecast,
                (owner as EpgSourcePage).getString(R.string.an_error_occured, ""),
                (payload as Result<*>).exceptionOrNull()!!.message ?: "Unknown error"
            )

            18 -> MessageInfo(
                R.drawable.chromecast,
                (owner as EpgSourcePage).getString(R.string.information),
                "Invalid URL (${(payload as Throwable).message})"
            )

            21 -> MessageInfo(
                R.drawable.chromecast,
                (owner as VodSourcesFragment).getString(R.string.an_error_occured, ""),
                "Cannot find other sources for vod ${(payload as Vod).name.value}"
            )

            22 -> MessageInfo(
                R.drawable.chromecast,
                (owner as VodSourcesFragment).getString(R.string.an_error_occured, ""),
                (payload as Throwable).message ?: "Unknown error"
            )

            // The ViewModel has no getString of its own, so the title is read through the
            // Application obtained from getApplication.
            25 -> MessageInfo(
                R.drawable.chromecast,
                (owner as VodDetailsViewModel).getApplication<Application>().getString(R.string.an_error_occured, ""),
                (payload as Throwable).localizedMessage ?: "Code 1"
            )

            else -> MessageInfo(
                R.drawable.baseline_sentiment_dissatisfied_24,
                (owner as Fragment).getString(R.string.information),
                when (val error = payload as Throwable) {
                    is NullPointerException -> "Cannot open Youtube app"
                    else -> error.message ?: ""
                }
            )
        }
    }

    /**
     * Kinds not listed fall to dispatch, whose fallback branch expects a guided fragment owner and
     * an OnChildViewHolderSelectedListener payload.
     */
    override fun invoke(): Any? = when (kind) {
        // Derives the DataStore preferences file under the application files directory. For
        // example, a store named "settings" resolves to
        // filesDir/datastore/settings.preferences_pb. applicationContext is used, so the path does
        // not depend on which Context the owner is.
        0 -> {
            val context = owner as Context
            val name = (payload as PreferenceStoreConfig).name
            val fileName = "$name.preferences_pb"
            File(context.applicationContext.filesDir, "datastore/$fileName")
        }
        // Apart from kind 0 and the MessageInfo kinds, invoke returns whatever dispatch returns,
        // which is Unit for every branch.
        1 -> dispatch()
        2 -> dispatch()
        3 -> createErrorInfo()
        4 -> createErrorInfo()
        5 -> createErrorInfo()
        6 -> createErrorInfo()
        7 -> dispatch()
        8 -> createErrorInfo()
        9 -> createErrorInfo()
        10 -> createErrorInfo()
        11 -> dispatch()
        12 -> dispatch()
        13 -> dispatch()
        14 -> dispatch()
        15 -> dispatch()
        16 -> createErrorInfo()
        17 -> createErrorInfo()
        18 -> createErrorInfo()
        19 -> dispatch()
        20 -> dispatch()
        21 -> createErrorInfo()
        22 -> createErrorInfo()
        23 -> dispatch()
        24 -> dispatch()
        25 -> createErrorInfo()
        26 -> createErrorInfo()
        27 -> dispatch()
        28 -> dispatch()
        else -> dispatch()
    }

    fun dispatch() {
        when (kind) {

            1 -> {
                val state = payload as NavigatorState
                // markTransitionComplete is called once for every entry in the current back stack value.
                for (entry in state.backStack.value) {
                    state.markTransitionComplete(entry)
                }
            }

            // Stops tracking once the last listener is gone
            2 -> {
                val tracker = (owner as ConstraintController).tracker
                val listener = payload as ConstraintListener
                // The removal and the emptiness check both happen under tracker.lock, so a
                // concurrent add cannot slip in between them. When remove returns false because
                // the listener was absent, stopTracking is skipped, so removing the same listener
                // twice only stops tracking once.
                synchronized(tracker.lock) {
                    if (tracker.listeners.remove(listener) && tracker.listeners.isEmpty()) {
                        tracker.stopTracking()
                    }
                }
            }

            // Nothing happens while the fragment has no player. Otherwise the ratio is written
            // into the settings state flow, and writing a ratio equal to the current one emits
            // nothing, since a StateFlow skips equal values.
            7 -> {
                val fragment = owner as CatchupPlayerFragment
                val player = fragment.player
                if (player != null) {
                    val ratio = payload as AspectRatio
                    (player.settings.ratioState as MutableStateFlow<AspectRatio?>).value = ratio
                }
            }

            // Opens the EPG dialog for this channel as a child of the details dialog, passing the
            // channel id in the arguments under "channel_id".
            11 -> {
                val channel = owner as Channel
                val epgDialog = ChannelEpgDialog()
                epgDialog.arguments = bundleOf(Pair("channel_id", channel.id))
                epgDialog.show((payload as ChannelDetailsDialog).childFragmentManager, "Epg")
            }

            // The input dialog is shown on the details dialog's parent fragment manager, not its
            // child manager. Its callback is a FragmentGroupCallback of kind 7 that holds the
            // actions fragment and the details dialog.
            12 -> {
                val fragment: Fragment = owner as ChannelActionsFragment
                val title = fragment.getString(R.string.create_a_new_group)
                val detailsDialog: Fragment = payload as ChannelDetailsDialog
                val callback = FragmentGroupCallback(7, fragment, detailsDialog)
                TextInputDialogs.create(title, "", callback).show(detailsDialog.parentFragmentManager, "Input")
            }

            // The update runs on the IO dispatcher inside the dialog's lifecycleScope, so it is
            // cancelled if that lifecycle is destroyed before it finishes.
            13 -> {
                val dialog = owner as ChannelDetailsDialog
                val group = payload as UserGroup
                dialog.lifecycleScope.launch(Dispatchers.IO,
                    block = UpdateChannelGroupJob(dialog, group, null) as suspend CoroutineScope.() -> Unit)
            }

            // The refresh runs on the IO dispatcher inside the fragment's lifecycleScope, and the
            // Lazy view model is passed through to the job without being read here.
            14 -> {
                val scope = (owner as GroupsFragment).lifecycleScope
                val viewModel = payload as Lazy<*>
                scope.launch(Dispatchers.IO,
                    block = GroupsRefreshJob(viewModel, null) as suspend CoroutineScope.() -> Unit)
            }

            // Publishes a new SourceRequest for the chosen source, built with 0L, and then sets
            // the pane state to PaneType.None. Reading viewModel.value resolves the Lazy on first
            // use.
            15 -> {
                val viewModel = payload as Lazy<*>
                val state = (viewModel.value as LiveTvViewModel).selectedSource.state
                val source = owner as Source
                val request = SourceRequest(source, 0L)
                state.value = request
                (viewModel.value as LiveTvViewModel).paneState.value = PaneType.None
            }

            // Launches nothing while isUpdating is true, so a repeated trigger during an update
            // starts no second job. The flow value must be a Boolean, or the cast fails.
            19 -> {
                val page = owner as UpdatablePage
                if (!(page.isUpdating.value as Boolean)) {
                    val scope = page.lifecycleScope
                    val viewModel = payload as Lazy<*>
                    scope.launch(Dispatchers.IO,
                        block = UpdatePageJob(page, viewModel, null) as suspend CoroutineScope.() -> Unit)
                }
            }

            // Passes the payload unchanged to the dialog's onClick handler, which the cast
            // requires to be a one-argument function.
            20 -> {
                val dialog = owner as MenuDialog
                val handler = dialog.onClick
                        as Function1<Any?, Any?>
                handler.invoke(payload)
            }

            // Builds a navigation request from the vod's id and the media type mapped from it,
            // with false as the last argument, then navigates with the controller found for the
            // dialog.
            23 -> {
                val navController = (owner as VodDialog).findNavController()
                val vod = payload as Vod
                val id = vod.id()
                val mediaType = VodMapper.toMediaType(vod)
                navController.navigate(NavigationRequest(id, mediaType, false))
            }

            // The action runs on the IO dispatcher in the dialog's lifecycleScope, so leaving the
            // dialog cancels any job still running.
            24 -> {
                val fragment = owner as VodDialog
                val scope = fragment.lifecycleScope
                val action = payload as VodAction
                scope.launch(Dispatchers.IO,
                    block = VodActionJob(fragment, action, null) as suspend CoroutineScope.() -> Unit)
            }

            // Follows the same pattern as kind 7 but reads the player from a VodPlayerFragment:
            // there is no effect without a player, and an equal ratio emits nothing.
            27 -> {
                val player = (owner as VodPlayerFragment).player
                if (player != null) {
                    val ratio = payload as AspectRatio
                    (player.settings.ratioState as MutableStateFlow<AspectRatio?>).value = ratio
                }
            }

            28 -> {
                val fm = owner as FragmentManager
                val listener = payload as FragmentOnAttachListener
                // A listener that is not registered leaves the list unchanged.
                fm.removeFragmentOnAttachListener(listener)
            }

            else -> {
                // The owner here must be a BaseGridView, whatever the local variable's name
                // suggests, and removing a listener that was never added leaves the grid
                // unchanged.
                val guidedFragment = owner as BaseGridView
                val listener = payload as OnChildViewHolderSelectedListener
                guidedFragment.removeOnChildViewHolderSelectedListener(listener)
            }
        }
    }
}
