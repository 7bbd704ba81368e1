/*
 * Checks that three dialog fragments put what they are given into their views. The shared `show`
 * helper puts each dialog on the nav host's child fragment manager of a freshly set-up TvActivity.
 * It then drains the main looper and hands back the created Dialog, so each test can look up views
 * by id. The tests read back titles, texts, an icon resource and the text passed to a confirm
 * callback.
 */
package app.dialog

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import app.ui.dialog.TextDialog
import fr.nextv.atv.R
import fr.nextv.atv.app.TvActivity
import galmenix.MessageInfo
import input.TextInputDialogs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The three binding dialogs, shown from TvActivity's nav host. */
@RunWith(RobolectricTestRunner::class)
class DialogsTest {
    /**
     * JUnit makes a new test instance for each test method, so every test gets its own activity,
     * already run through setup.
     */
    private val activity = Robolectric.buildActivity(TvActivity::class.java).setup().get()

    private fun show(dialog: DialogFragment): android.app.Dialog {
        // The dialog goes into the same fragment manager as the navigation destinations; the cast
        // fails if nav_host holds some other fragment type.
        dialog.show((activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).childFragmentManager, "Dialog")
        // `show` commits asynchronously, so the looper must run before `requireDialog`, which
        // throws while no dialog exists yet.
        ShadowLooper.idleMainLooper()
        return dialog.requireDialog()
    }

    /**
     * If the id is not in the dialog, findViewById returns null and this call fails with a
     * NullPointerException instead of returning text.
     */
    private fun android.app.Dialog.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun inputDialogHandsTypedTextToCallback() {
        var typed: String? = null
        val dialog = show(TextInputDialogs.create("Rename", "Sports", { typed = it }))
        assertEquals("Rename", dialog.text(R.id.title))
        val input = dialog.findViewById<EditText>(R.id.input)
        assertEquals("Sports", input.text.toString())
        // Replacing the prefilled "Sports" before confirming proves the callback gets the edited
        // text, not the initial value.
        input.setText("News")
        dialog.findViewById<View>(R.id.confirm).performClick()
        assertEquals("News", typed)
    }

    @Test
    fun messageDialogShowsInfo() {
        val dialog = show(MessageDialog().apply { info = MessageInfo(R.drawable.chromecast, "Information", "Code 1") })
        // Robolectric's drawable shadow records the resource id the drawable was loaded from, so
        // the icon is compared by id instead of by pixels.
        assertEquals(R.drawable.chromecast, shadowOf(dialog.findViewById<ImageView>(R.id.icon).drawable).createdFromResId)
        assertEquals("Information", dialog.text(R.id.title))
        assertEquals("Code 1", dialog.text(R.id.message))
    }

    @Test
    fun textDialogShowsTitleAndText() {
        val dialog = show(TextDialog().apply { heading = "About"; body = "NexTV" })
        assertEquals("About", dialog.text(R.id.title))
        assertEquals("NexTV", dialog.text(R.id.text))
    }
}
