package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import fr.nextv.atv.R
import fr.nextv.atv.databinding.inflateBinding

class UpdateFragmentBinding(@JvmField val root: View) : ViewBinding {
    @JvmField val updateLabel: TextView = root.findViewById(R.id.update_label)

    override fun getRoot() = root

    companion object {
        @JvmStatic fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            inflater.inflateBinding(R.layout.update_fragment, parent, attach, ::bind)

        @JvmStatic fun bind(view: View) = UpdateFragmentBinding(view)
    }
}
