/*
 * Binds the live TV screen's layout, whose one looked-up view is the container for its panes.
 */
package fr.nextv.atv.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBinding
import fr.nextv.atv.R

/**
 * JvmField and JvmStatic let Java callers reach root, liveTvPane, inflate and bind as a plain
 * field and static methods.
 */
class FragmentLiveTvBinding(@JvmField val root: View) : ViewBinding {
    @JvmField val liveTvPane: FragmentContainerView = root.findViewById(R.id.live_tv_pane)

    override fun getRoot() = root

    companion object {
        @JvmStatic fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            inflater.inflateBinding(R.layout.fragment_live_tv, parent, attach, ::bind)

        /**
         * Wraps a view that is already inflated; inflate goes through it too.
         */
        @JvmStatic fun bind(view: View) = FragmentLiveTvBinding(view)
    }
}
