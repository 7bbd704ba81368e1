/*
 * Copies heading and body into the dialog's title and text views in onDialogCreated.
 */
package app.ui.dialog

import androidx.activity.ComponentDialog
import app.dialog.BindingDialogFragment
import fr.nextv.atv.databinding.DialogTextBinding

/** Shows a title and a text. */
class TextDialog : BindingDialogFragment<DialogTextBinding>(DialogTextInflater) {
    /**
     * Only onDialogCreated reads these, so changes made after it runs are not shown.
     */
    var heading = ""
    var body = ""

    override fun DialogTextBinding.onDialogCreated(dialog: ComponentDialog) {
        title.text = heading
        text.text = body
    }
}
