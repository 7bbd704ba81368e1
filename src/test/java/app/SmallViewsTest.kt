/*
 * Robolectric tests that start a TvActivity and check small views against its theme and nav host:
 * the ripple's colour, the tint view's button tint, ValueMapper's outputs, the update screen's
 * label and the VOD player's play button icon. Each screen is reached by navigating the nav host,
 * draining the main looper and then reading the fragment it shows.
 */
package app

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.RippleDrawable
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.os.bundleOf
import androidx.core.widget.CompoundButtonCompat.getButtonTintList
import androidx.navigation.fragment.NavHostFragment
import app.labels.ValueMapper
import app.ui.ripple.RippleDrawables
import com.google.android.material.color.MaterialColors
import fr.nextv.atv.R
import fr.nextv.atv.app.TvActivity
import fr.nextv.atv.scenes.update.UpdateFragment
import fr.nextv.atv.scenes.vod_details.VodPlayerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper.idleMainLooper
import org.robolectric.util.ReflectionHelpers.getField
import tintview.MaterialThemeTintView
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/** Ripple, tint view, value mapper, update label and play button, in TvActivity and its nav host. */
@RunWith(RobolectricTestRunner::class)
class SmallViewsTest {
    /**
     * setup() takes the activity through create, start and resume, so the nav host exists for the
     * next field.
     */
    private val activity = Robolectric.buildActivity(TvActivity::class.java).setup().get()
    private val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment

    private fun open(id: Int, vararg args: Pair<String, Any>): Any? {
        host.navController.navigate(id, bundleOf(*args))
        // Navigation runs through a fragment transaction, so the main looper is drained before the
        // shown fragment is read.
        idleMainLooper()
        return host.childFragmentManager.primaryNavigationFragment
    }

    private fun rippleColor(context: android.content.Context): Int {
        val ripple = RippleDrawables.createRipple(context, 8) as RippleDrawable
        val mask = ripple.findDrawableByLayerId(android.R.id.mask) as InsetDrawable
        assertEquals(GradientDrawable.OVAL, (mask.drawable as GradientDrawable).shape)
        // The ripple keeps its colour in private state, which is read here through reflection.
        return getField<ColorStateList>(getField(ripple, "mState"), "mColor").defaultColor
    }

    @Test
    fun rippleTakesThemeHighlight() {
        assertEquals(MaterialColors.getColor(activity, R.attr.colorControlHighlight, 0), rippleColor(activity))
        val bare = activity.resources.newTheme().apply { applyStyle(android.R.style.Theme, true) }
        // Under the bare platform theme, the ripple's colour comes out as 0.
        assertEquals(0, rippleColor(ContextThemeWrapper(activity, bare)))
    }

    @Test
    fun tintViewFromXml() {
        fun view(vararg attrs: Pair<Int, String>) = MaterialThemeTintView(activity,
            Robolectric.buildAttributeSet().apply { attrs.forEach { addAttribute(it.first, it.second) } }.build()
        ).also { (activity.window.decorView as ViewGroup).addView(it) }
        val themed = view(R.attr.useMaterialThemeColors to "true")
        val checked = intArrayOf(android.R.attr.state_enabled, android.R.attr.state_checked)
        // With theme colours on, the enabled and checked state takes the theme's
        // colorControlActivated.
        assertEquals(MaterialColors.getColor(themed, R.attr.colorControlActivated), getButtonTintList(themed)!!.getColorForState(checked, 0))
        val red = view(R.attr.useMaterialThemeColors to "true", R.attr.buttonTint to "#FFFF0000")
        assertEquals(0xFFFF0000.toInt(), getButtonTintList(red)!!.defaultColor)
        // Turning theme colours off clears the tint list, even one set from XML.
        red.setUseMaterialThemeColors(false)
        assertNull(getButtonTintList(red))
    }

    @Test
    fun valueMapper() {
        // Kind 0 checks each pair's first value against "a": ("a", 1) gives true and ("b", 1)
        // gives false.
        assertEquals(listOf(true, false), listOf("a" to 1, "b" to 1).map(ValueMapper("a", 0)))
        val seconds = ValueMapper(host.childFragmentManager.primaryNavigationFragment, 1)
        // Kind 1 labels an infinite duration "Disabled" and drops the fraction, so 90.4 seconds
        // reads "90s".
        assertEquals(listOf("Disabled", "90s"), listOf(Duration.INFINITE, 90.4.seconds).map(seconds))
    }

    @Test
    fun updateLabel() {
        assertEquals("Update now", (open(R.id.update) as UpdateFragment).binding!!.updateLabel.text)
        // The mandatory argument swaps the label for the mandatory update string.
        val mandatory = open(R.id.update, "mandatory" to true) as UpdateFragment
        assertEquals(activity.getString(R.string.mandatory_update), mandatory.binding!!.updateLabel.text)
    }

    @Test
    fun playButtonIconFollowsPlayback() {
        val button = (open(R.id.vod_player) as VodPlayerFragment).binding!!.playButton
        // Icon 0 is read before any click; icons 1 and 2 are each read after one more click.
        val icons = List(3) { i ->
            if (i > 0) button.performClick().also { idleMainLooper() }
            shadowOf(button.icon).createdFromResId
        }
        assertEquals(listOf(R.drawable.ic_play, R.drawable.ic_pause, R.drawable.ic_play), icons)
    }
}
