package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import fr.nextv.atv.R
import fr.nextv.atv.databinding.inflateBinding

class VodPlayerBinding(@JvmField val root: View) : ViewBinding {
    @JvmField val playButton: MaterialButton = root.findViewById(R.id.play_button)

    override fun getRoot() = root

    companion object {
        @JvmStatic fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            inflater.inflateBinding(R.layout.vod_player, parent, attach, ::bind)

        @JvmStatic fun bind(view: View) = VodPlayerBinding(view)
    }
}
