package app.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import fr.nextv.atv.databinding.DialogMessageBinding

/**
 * Object that implement type for binding inflation
 * */
object DialogMessageBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogMessageBinding {

    /**
     * Forwards unchanged to DialogMessageBinding.inflate; attachToParent decides whether the inflated root is
     * attached to parent.
     */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogMessageBinding {
        return DialogMessageBinding.inflate(inflater, parent, attachToParent)
    }

}
