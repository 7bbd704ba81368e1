/*
 * Singleton function object that inflates FragmentLiveTvBinding, passing p1, p2 and p3 through as
 * inflater, parent and attach flag.
 */
package app.livetv

import android.view.LayoutInflater
import android.view.ViewGroup
import fr.nextv.atv.databinding.FragmentLiveTvBinding

/**
 * Object that implement type for binding inflation
 * */
object LiveTvBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentLiveTvBinding {

    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): FragmentLiveTvBinding {
        return FragmentLiveTvBinding.inflate(p1, p2, p3)
    }

}
