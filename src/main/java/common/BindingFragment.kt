package common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A fragment whose view is the root of a binding; the binding lives from onCreateView to onDestroyView. */
abstract class BindingFragment<B : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> B
) : Fragment() {
    @JvmField
    var binding: B? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTabs(binding!!)
        viewLifecycleOwner.lifecycleScope.launch { viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { launchCollectors(this) } }
    }

    /** Sets up the tabs of the binding, for a fragment that has some. */
    open fun setupTabs(binding: B) {}

    /** Launches in [scope], which lives while the view is started, the collectors that show the fragment's state. */
    open suspend fun launchCollectors(scope: CoroutineScope) {}

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
