package app.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import fr.nextv.atv.databinding.DialogMessageBinding

/**
 * Object that implement type for binding inflation
 * */
object DialogMessageBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogMessageBinding {

    /**
     * Forwards unchanged to DialogMessageBinding.inflate; p3 decides whether the inflated root is
     * attached to p2.
     */
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): DialogMessageBinding {
        return DialogMessageBinding.inflate(p1, p2, p3)
    }

}
