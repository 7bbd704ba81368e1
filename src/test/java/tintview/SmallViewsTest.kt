package tintview

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.RippleDrawable
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.widget.CompoundButtonCompat
import androidx.navigation.fragment.NavHostFragment
import app.labels.ValueMapper
import app.ui.ripple.RippleDrawables
import com.google.android.material.color.MaterialColors
import fr.nextv.atv.R
import fr.nextv.atv.app.TvActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers.getField
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/** B4–B6: the ripple, the tint view and the value mapper, against TvActivity's theme. */
@RunWith(RobolectricTestRunner::class)
class SmallViewsTest {
    private val activity = Robolectric.buildActivity(TvActivity::class.java).setup().get()

    private fun rippleColor(context: android.content.Context): Int {
        val ripple = RippleDrawables.createRipple(context, 8) as RippleDrawable
        val mask = ripple.findDrawableByLayerId(android.R.id.mask) as InsetDrawable
        assertEquals(GradientDrawable.OVAL, (mask.drawable as GradientDrawable).shape)
        return getField<ColorStateList>(getField(ripple, "mState"), "mColor").defaultColor
    }

    @Test
    fun rippleTakesThemeHighlight() {
        assertEquals(MaterialColors.getColor(activity, R.attr.colorControlHighlight, 0), rippleColor(activity))
        val bare = activity.resources.newTheme().apply { applyStyle(android.R.style.Theme, true) }
        assertEquals(0, rippleColor(ContextThemeWrapper(activity, bare)))
    }

    @Test
    fun tintViewFromXml() {
        fun view(vararg attrs: Pair<Int, String>) = MaterialThemeTintView(activity,
            Robolectric.buildAttributeSet().apply { attrs.forEach { addAttribute(it.first, it.second) } }.build()
        ).also { (activity.window.decorView as ViewGroup).addView(it) }
        val themed = view(R.attr.useMaterialThemeColors to "true")
        val tint = CompoundButtonCompat.getButtonTintList(themed)!!
        val checked = intArrayOf(android.R.attr.state_enabled, android.R.attr.state_checked)
        assertEquals(MaterialColors.getColor(themed, R.attr.colorControlActivated), tint.getColorForState(checked, 0))
        val red = view(R.attr.useMaterialThemeColors to "true", R.attr.buttonTint to "#FFFF0000")
        assertEquals(0xFFFF0000.toInt(), CompoundButtonCompat.getButtonTintList(red)!!.defaultColor)
        red.setUseMaterialThemeColors(false)
        assertNull(CompoundButtonCompat.getButtonTintList(red))
    }

    @Test
    fun valueMapperKinds() {
        assertEquals(true, ValueMapper("a", 0)("a" to 1))
        assertEquals(false, ValueMapper("a", 0)("b" to 1))
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        val seconds = ValueMapper(host.childFragmentManager.primaryNavigationFragment, 1)
        assertEquals("Disabled", seconds(Duration.INFINITE))
        assertEquals("90s", seconds(90.4.seconds))
    }
}
