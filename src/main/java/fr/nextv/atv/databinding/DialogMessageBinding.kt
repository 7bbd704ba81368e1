package fr.nextv.atv.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import fr.nextv.atv.R

class DialogMessageBinding(@JvmField val root: View) : ViewBinding {
    @JvmField val icon: ImageView = root.findViewById(R.id.icon)
    @JvmField val title: TextView = root.findViewById(R.id.title)
    @JvmField val message: TextView = root.findViewById(R.id.message)

    override fun getRoot() = root

    companion object {
        @JvmStatic fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            inflater.inflateBinding(R.layout.dialog_message, parent, attach, ::bind)

        @JvmStatic fun bind(view: View) = DialogMessageBinding(view)
    }
}
