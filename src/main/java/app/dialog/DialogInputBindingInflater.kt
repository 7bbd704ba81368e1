package app.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import fr.nextv.atv.databinding.DialogInputBinding

/**
 * Object that implement type for binding inflation
 * */
object DialogInputBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogInputBinding {

    /**
     * Forwards unchanged to DialogInputBinding.inflate; attachToParent decides whether the inflated root is
     * attached to parent.
     */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogInputBinding {
        return DialogInputBinding.inflate(inflater, parent, attachToParent)
    }

}
