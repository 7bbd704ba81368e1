package app.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import fr.nextv.atv.databinding.DialogInputBinding

/**
 * Object that implement type for binding inflation
 * */
object DialogInputBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogInputBinding {

    /**
     * Forwards unchanged to DialogInputBinding.inflate; p3 decides whether the inflated root is
     * attached to p2.
     */
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): DialogInputBinding {
        return DialogInputBinding.inflate(p1, p2, p3)
    }

}
