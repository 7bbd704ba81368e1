/*
 * Launches TvActivity, checks that its nav host starts on LiveTvFragment, then prints the window's
 * view tree to standard output. `print` writes one line per view: its class name, and its resource
 * entry name when one resolves. It indents two spaces per level, going depth-first in child order.
 */
package fr.nextv.atv.app

import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import fr.nextv.atv.R
import fr.nextv.atv.scenes.live.LiveTvFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The start: TvActivity launches with LiveTvFragment in its nav host; prints the view tree it shows. */
@RunWith(RobolectricTestRunner::class)
class TvActivityTest {
    @Test
    fun startsOnLiveTv() {
        val activity = Robolectric.buildActivity(TvActivity::class.java).setup().get()
        // Drains queued main-thread work so fragment transactions and navigation are done before
        // the host is inspected.
        ShadowLooper.idleMainLooper()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        assertTrue(host.childFragmentManager.primaryNavigationFragment is LiveTvFragment)
        print(activity.window.decorView, "")
    }

    private fun print(view: View, indent: String) {
        // Ids of 0 or below, such as View.NO_ID, are skipped. runCatching turns ids without a
        // resource entry into null instead of an exception.
        val id = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        println("$indent${view.javaClass.simpleName}${id?.let { " #$it" } ?: ""}")
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), "$indent  ")
    }
}
