/*
 * Packs many small one-argument callbacks into one Function1 class: the integer kind fixed at
 * construction decides, inside invoke, how the argument is cast and what is done with it. The
 * companion holds shared instances for some kinds, and other kinds behave the same when an
 * instance is built directly. Navigation lookups go through resolveDestination and context
 * unwrapping goes through unwrapBaseContext, while the other kinds cast and act inline. The
 * Suppress annotation lets the file compile against members that are not normally visible from
 * this module.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lambdas

import android.content.Context
import android.content.ContextWrapper
import android.view.View

import androidx.lifecycle.SavedStateHandlesVM

import constraints.ConstraintController

import fr.nextv.atv.R

import holders.ValueHolder

import java.lang.ref.WeakReference

import kotlin.jvm.internal.Lambda

import androidx.navigation.AnimBuilder
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavController
import androidx.navigation.PopUpToBuilder

import androidx.navigation.NavControllerViewModel

import paging.LoadBlockState
import paging.LoadDirection
import paging.MediatorState
import paging.PendingRequest

import androidx.datastore.preferences.core.Preferences

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import androidx.lifecycle.viewmodel.CreationExtras

import work.WorkSpecEntry

/**
 * kind never changes after construction, and Lambda(1) records an arity of one. A kind without a
 * branch of its own falls to the final else branch, which reads value from a ValueHolder and gives
 * null when the argument is null.
 */
class ArgLambda(@JvmField val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Each constant is a single shared instance that holds no state beyond kind, so callers can
     * reuse it freely. The numbers skip 18 through 26, so those kinds are reached only by
     * constructing ArgLambda directly.
     */
    companion object {
        @JvmField val CHECK_CONTEXT = ArgLambda(0)
        @JvmField val FORMAT_ENTRY = ArgLambda(1)
        @JvmField val CREATE_VIEW_MODEL = ArgLambda(2)
        @JvmField val UNWRAP_CONTEXT = ArgLambda(3)
        @JvmField val UNWRAP_BASE_CONTEXT = ArgLambda(4)
        @JvmField val NAV_OPTIONS_SINGLE_TOP = ArgLambda(5)
        @JvmField val MATCH_DESTINATION_PARENT = ArgLambda(6)
        @JvmField val MATCH_DESTINATION_GRAPH = ArgLambda(7)
        @JvmField val ANIM_NONE = ArgLambda(8)
        @JvmField val POP_UP_TO_INCLUSIVE = ArgLambda(9)
        @JvmField val GET_DESTINATION_GRAPH = ArgLambda(10)
        @JvmField val FIND_START_DESTINATION = ArgLambda(11)
        @JvmField val POP_UP_TO_DEFAULT = ArgLambda(12)
        @JvmField val FIND_PARENT_VIEW = ArgLambda(13)
        @JvmField val FIND_NAV_CONTROLLER = ArgLambda(14)
        @JvmField val NAV_OPTIONS_RESTORE_STATE = ArgLambda(15)
        @JvmField val CREATE_NAV_STATE = ArgLambda(16)
        @JvmField val RUN_CALLBACK = ArgLambda(17)
        @JvmField val WORK_TYPE_LABEL = ArgLambda(27)
        @JvmField val CONTROLLER_NAME = ArgLambda(28)
        @JvmField val HOLDER_VALUE = ArgLambda(29)
    }

    /**
     * Both branches give the base context of a ContextWrapper and null for any other Context, so
     * kinds 3 and 4 behave the same. Only one wrapping level is removed per call.
     */
    fun unwrapBaseContext(context: Context): Context? = when (kind) {
        3 -> (context as? ContextWrapper)?.baseContext
        else -> (context as? ContextWrapper)?.baseContext
    }

    /**
     * Kinds 6 and 7 return the parent graph only when this destination is that graph's start
     * destination. For example, a destination with id 5 whose parent has start id 5 gives the
     * parent, and a start id of 7 gives null. Kind 10 returns the parent unconditionally. Any
     * other kind treats the argument as a graph and looks up its start destination through
     * findNode, giving null for a destination that is not a NavGraph.
     */
    fun resolveDestination(destination: NavDestination): NavDestination? {
        return when (kind) {
            6, 7 ->
                destination.parent?.takeIf { it.startDestinationId == destination.id }
            10 -> destination.parent
            else -> if (destination is NavGraph) destination.findNode(destination.startDestinationId, true) else null
        }
    }

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            // The cast only checks the argument's type; the result is always Unit.
            p1 as Context
            Unit
        }
        1 -> {
            // Builds one indented line per preference: key name "theme" with value 2 gives "
            // theme = 2". Keys must be Preferences.Key.
            val entry = p1 as Map.Entry<*, *>
            "  " + (entry.key as Preferences.Key<*>).name + " = " + entry.value
        }
        // Only the type of the extras is checked, and every call returns a new
        // SavedStateHandlesVM.
        2 -> {
            p1 as CreationExtras
            SavedStateHandlesVM()
        }
        3, 4 -> unwrapBaseContext(p1 as Context)
        // This branch is reached only with kind 5, so the inner check always sets launchSingleTop.
        5 -> {
            val options = p1 as NavOptionsBuilder
            when (kind) {
                5 -> options.launchSingleTop = true
                else -> options.restoreState = true
            }
            Unit
        }
        6, 7 ->
            resolveDestination(p1 as NavDestination)
        // Setting enter and exit to 0 replaces whatever values were set earlier on this builder.
        8 -> {
            val anim = p1 as AnimBuilder
            anim.enter = 0
            anim.exit = 0
            Unit
        }
        // The inner check matches here, so inclusive is set to true.
        9 -> {
            val popUpTo = p1 as PopUpToBuilder
            when (kind) {
                9 -> popUpTo.inclusive = true
                else -> {}
            }
            Unit
        }
        10, 11 ->
            resolveDestination(p1 as NavDestination)
        12 -> {
            val popUpTo = p1 as PopUpToBuilder
            when (kind) {
                9 -> popUpTo.inclusive = true
                else -> {}
            }
            Unit
        }
        // Returns the direct parent only when that parent is itself a View. A parent that is not a
        // View, such as the root of the hierarchy, gives null.
        13 -> (p1 as View).parent as? View
        14 -> {
            val view = p1 as View
            // The controller is stored in the view tag, possibly behind a weak reference
            val ref = view.getTag(R.id.nav_controller_view_tag)
            // A cleared weak reference, a missing tag and a tag of any other type all give null,
            // so callers must handle the case where no controller is found.
            when (ref) {
                is WeakReference<*> -> ref.get() as NavController?
                is NavController -> ref
                else -> null
            }
        }
        // This branch is reached only with kind 15, so the else path runs and restoreState is set.
        15 -> {
            val options = p1 as NavOptionsBuilder
            when (kind) {
                5 -> options.launchSingleTop = true
                else -> options.restoreState = true
            }
            Unit
        }
        // Only the type of the extras is checked, and every call returns a new
        // NavControllerViewModel.
        16 -> {
            p1 as CreationExtras
            NavControllerViewModel()
        }
        // Runs the given no-argument function, drops its result and always returns Unit.
        17 -> {
            (p1 as Function0<*>).invoke()
            Unit
        }
        // Puts both the append and the prepend direction into REQUIRES_REFRESH using the same
        // value, and leaves the refresh direction unchanged.
        18 -> {
            val state = p1 as MediatorState
            val blockState = LoadBlockState.REQUIRES_REFRESH
            state.setBlockState(LoadDirection.APPEND, blockState)
            state.setBlockState(LoadDirection.PREPEND, blockState)
            Unit
        }
        19 -> {
            val state = p1 as MediatorState
            val iterator = state.pendingRequests.iterator()
            // Any pending request ends in a NullPointerException
            while (iterator.hasNext()) {
                iterator.next() as PendingRequest
                if (LoadDirection.REFRESH != null) {
                    throw NullPointerException()
                }
            }
            null
        }
        20 -> {
            val state = p1 as MediatorState
            val iterator = state.pendingRequests.iterator()
            var found: Any? = null
            do {
                if (!iterator.hasNext()) {
                    found = null
                    break
                }
                found = iterator.next()
                found as PendingRequest
            } while (LoadDirection.REFRESH != null)
            found as PendingRequest?
            null
        }
        // Each SQLite kind forwards to one call on the database or the statement and returns that
        // call's result directly.
        21 -> (p1 as SupportSQLiteDatabase).inTransaction()
        22 -> (p1 as SupportSQLiteDatabase).attachedDbs
        23 -> (p1 as SupportSQLiteDatabase).isReadOnly
        24 -> {
            p1 as SupportSQLiteDatabase
            null
        }
        // executeUpdateDelete returns the number of rows affected, while executeInsert in the next
        // kind returns the new row id or -1.
        25 -> (p1 as SupportSQLiteStatement).executeUpdateDelete()
        26 -> (p1 as SupportSQLiteStatement).executeInsert()
        // Gives a label from the work spec: "Periodic" when isPeriodic() is true and "OneTime"
        // otherwise.
        27 -> if ((p1 as WorkSpecEntry).isPeriodic()) "Periodic" else "OneTime"
        28 -> {
            val controller = p1 as ConstraintController
            // simpleName reflects the runtime class, so a subclass reports its own name, and an
            // anonymous class gives an empty string.
            controller.javaClass.simpleName
        }
        else -> (p1 as ValueHolder?)?.value
    }
}
