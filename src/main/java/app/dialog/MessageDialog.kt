/*
 * Fills the dialog's icon, title and message from info in onDialogCreated.
 */
package app.dialog

import androidx.activity.ComponentDialog
import fr.nextv.atv.databinding.DialogMessageBinding
import galmenix.MessageInfo

/** Shows a [MessageInfo]: its icon, title and message. */
class MessageDialog : BindingDialogFragment<DialogMessageBinding>(DialogMessageBindingInflater) {
    /**
     * Must be set before the dialog is created; if it is still unset when read, lateinit throws.
     */
    lateinit var info: MessageInfo

    override fun DialogMessageBinding.onDialogCreated(dialog: ComponentDialog) {
        icon.setImageResource(info.icon)
        title.text = info.title
        message.text = info.message
    }
}
