package input

import androidx.activity.ComponentDialog
import app.dialog.BindingDialogFragment
import app.dialog.DialogInputBindingInflater
import fr.nextv.atv.databinding.DialogInputBinding

/** Builds the text input dialog. */
object TextInputDialogs {
    /** A dialog titled [title] with [text] to edit; confirming hands the typed text to [callback]. */
    fun create(title: String, text: String, callback: (String) -> Unit) =
        TextInputDialog().apply { heading = title; initialText = text; onConfirm = callback }
}

/** Asks for one line of text. */
class TextInputDialog : BindingDialogFragment<DialogInputBinding>(DialogInputBindingInflater) {
    var heading = ""
    var initialText = ""
    var onConfirm: (String) -> Unit = {}

    override fun DialogInputBinding.onDialogCreated(dialog: ComponentDialog) {
        title.text = heading
        input.setText(initialText)
        confirm.setOnClickListener {
            onConfirm(input.text.toString())
            dismiss()
        }
    }
}
