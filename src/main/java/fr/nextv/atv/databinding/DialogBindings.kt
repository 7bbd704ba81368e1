/*
 * Typed handles for three dialog layouts. Each class looks up its views by id when built, and its
 * inflate inflates the layout through inflateBinding and wraps the result.
 */
package fr.nextv.atv.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import fr.nextv.atv.R

class DialogInputBinding(private val root: View) : ViewBinding {
    /**
     * Views are found once in the constructor. A layout lacking one of these ids makes
     * construction throw, because the nullable lookup is stored in a non-null property.
     */
    val title: TextView = root.findViewById(R.id.title)
    val input: EditText = root.findViewById(R.id.input)
    val confirm: Button = root.findViewById(R.id.confirm)

    override fun getRoot() = root

    companion object {
        /**
         * With attach true, parent must not be null; the view is inflated detached and then added
         * to parent.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            inflater.inflateBinding(R.layout.dialog_input, parent, attach, ::DialogInputBinding)
    }
}

/**
 * Expects icon, title and message to exist in dialog_message.
 */
class DialogMessageBinding(private val root: View) : ViewBinding {
    val icon: ImageView = root.findViewById(R.id.icon)
    val title: TextView = root.findViewById(R.id.title)
    val message: TextView = root.findViewById(R.id.message)

    override fun getRoot() = root

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            inflater.inflateBinding(R.layout.dialog_message, parent, attach, ::DialogMessageBinding)
    }
}

/**
 * Expects title and text to exist in dialog_text; it differs from the input dialog in holding a
 * plain text view instead of an input and a button.
 */
class DialogTextBinding(private val root: View) : ViewBinding {
    val title: TextView = root.findViewById(R.id.title)
    val text: TextView = root.findViewById(R.id.text)

    override fun getRoot() = root

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            inflater.inflateBinding(R.layout.dialog_text, parent, attach, ::DialogTextBinding)
    }
}
