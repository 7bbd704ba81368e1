/*
 * Builds a full-screen dialog whose content comes from a view binding produced by the
 * constructor's inflater function. onCreate starts onInjected in the background. onCreateDialog
 * inflates and stores the binding, tags its root, then runs the onDialogCreated hook before
 * styling the window and setting the content. onDestroyView drops the binding, so subclasses see a
 * live binding only between dialog creation and view destruction.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.activity.ComponentDialog
import androidx.core.graphics.drawable.toDrawable
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.google.android.material.color.MaterialColors
import compat.BlurCompat
import di.injection
import fr.nextv.atv.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.kodein.di.direct
import org.kodein.type.generic
import ui.Screen

abstract class BindingDialogFragment<B : ViewBinding>(
    private val inflater: (LayoutInflater, ViewGroup?, Boolean) -> B
) : DialogFragment(), Screen {
    /**
     * Set in onCreateDialog and reset to null in onDestroyView; holds null before the first dialog
     * and after teardown.
     */
    private var binding: B? = null

    /**
     * Resolved once, at construction, from the Context held by the injection container.
     */
    val uiContext: UiContext = uiContextOf(injection.direct.Instance(generic<Context>(), null))

    /**
     * Reads colorBackground from the app theme applied to the injected Context, falling back to
     * -16777216 when the attribute does not resolve, then applies withAlpha(0.75f); true is passed
     * as the second argument.
     */
    open val windowStyle: WindowStyle = WindowStyle(
        MaterialColors.getColor(
            ContextThemeWrapper(injection.direct.Instance(generic<Context>(), null), R.style.Theme_App),
            android.R.attr.colorBackground,
            -16777216
        ).withAlpha(0.75f), true
    )

    open val onLaunch: suspend CoroutineScope.() -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launched coroutine runs on Dispatchers.Default, not the main thread, and hands its
        // own scope to onInjected; lifecycleScope cancels it when the fragment is destroyed.
        lifecycleScope.launch(Dispatchers.Default) { onInjected(this) }
    }

    /**
     * Final so subclasses cannot skip clearing the stored binding.
     */
    final override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Final, so subclasses customise only through onDialogCreated and windowStyle.
     */
    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = inflater(layoutInflater, null, false).apply {
            // findNavController throws if this fragment is not hosted by a NavHost, so the dialog
            // must be shown through navigation.
            root.setTag(R.id.dialog_tag, this@BindingDialogFragment.findNavController())
            root.setTag(R.id.dialog_instance_tag, this@BindingDialogFragment)
        }.also {
            this.binding = it
        }

        return ComponentDialog(requireContext(), R.style.Theme_App_Dialog).apply {
            // The hook runs before the window setup below, so those calls can overwrite window
            // settings a subclass makes here.
            binding.onDialogCreated(this)
            val dialogWindow = window!!
            dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            dialogWindow.setBackgroundDrawable(
                windowStyle.background.toDrawable()
            )
            // Features must be requested before setContentView, or the window throws.
            dialogWindow.requestFeature(Window.FEATURE_NO_TITLE)
            setContentView(binding.root)
            dialogWindow.setGravity(Gravity.END)
            // Full screen
            dialogWindow.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT
            )
            // Blur is added only when the style asks for fill and blurSupported is true; otherwise
            // only the translucent background shows behind.
            if (windowStyle.fill && blurSupported) {
                dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
                BlurCompat.applyBlur(dialogWindow)
            }
        }
    }

    open suspend fun onInjected(scope: CoroutineScope) {}
    open fun B.onDialogCreated(dialog: ComponentDialog) {}
}
