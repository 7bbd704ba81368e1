package fr.nextv.atv.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import fr.nextv.atv.R

class DialogInputBinding(@JvmField val root: View) : ViewBinding {
    @JvmField val title: TextView = root.findViewById(R.id.title)
    @JvmField val input: EditText = root.findViewById(R.id.input)
    @JvmField val confirm: Button = root.findViewById(R.id.confirm)

    override fun getRoot() = root

    companion object {
        @JvmStatic fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            inflater.inflateBinding(R.layout.dialog_input, parent, attach, ::bind)

        @JvmStatic fun bind(view: View) = DialogInputBinding(view)
    }
}
