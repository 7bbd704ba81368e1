package fr.nextv.atv.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import fr.nextv.atv.R

class DialogTextBinding(@JvmField val root: View) : ViewBinding {
    @JvmField val title: TextView = root.findViewById(R.id.title)
    @JvmField val text: TextView = root.findViewById(R.id.text)

    override fun getRoot() = root

    companion object {
        @JvmStatic fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            inflater.inflateBinding(R.layout.dialog_text, parent, attach, ::bind)

        @JvmStatic fun bind(view: View) = DialogTextBinding(view)
    }
}
