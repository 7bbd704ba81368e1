/*
 * Shows the update screen and, once its view exists, starts UpdateButtonLabel in the view's
 * lifecycle scope with whether the update is mandatory.
 */
package fr.nextv.atv.scenes.update

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.databinding.UpdateFragmentBinding
import app.update.ui.UpdateButtonLabel
import common.BindingFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The update screen; its "mandatory" argument picks the label's wording. */
class UpdateFragment : BindingFragment<UpdateFragmentBinding>(UpdateFragmentBinding::inflate) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing argument bundle or a missing key reads as not mandatory.
        val mandatory = arguments?.getBoolean("mandatory") == true
        // Because it is tied to the view's lifecycle, the label work stops when the view is
        // destroyed, even if the fragment lives on.
        @Suppress("UNCHECKED_CAST")
        viewLifecycleOwner.lifecycleScope.launch(block = UpdateButtonLabel(this, mandatory, null) as suspend CoroutineScope.() -> Unit)
    }
}
