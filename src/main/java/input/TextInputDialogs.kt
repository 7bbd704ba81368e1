package input

import androidx.fragment.app.DialogFragment

/** TEMPORARY (issue 3 writes the real one): the text input dialog; confirming hands the text to the callback. */
object TextInputDialogs {
    fun create(title: String, text: String, callback: (String) -> Unit): DialogFragment = DialogFragment()
}
