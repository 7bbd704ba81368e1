/*
 * View bindings for the update screen and the VOD player. Each inflate passes its layout and
 * constructor to inflateBinding, and each constructor looks up its views in the root at once.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import fr.nextv.atv.R
import fr.nextv.atv.databinding.inflateBinding

class UpdateFragmentBinding(private val root: View) : ViewBinding {
    @JvmField val updateLabel: TextView = root.findViewById(R.id.update_label)

    override fun getRoot() = root

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            inflater.inflateBinding(R.layout.update_fragment, parent, attach, ::UpdateFragmentBinding)
    }
}

/**
 * Same pattern for the vod_player layout, whose only bound view is the play button.
 */
class VodPlayerBinding(private val root: View) : ViewBinding {
    @JvmField val playButton: MaterialButton = root.findViewById(R.id.play_button)

    override fun getRoot() = root

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            inflater.inflateBinding(R.layout.vod_player, parent, attach, ::VodPlayerBinding)
    }
}
