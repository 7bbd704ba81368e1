package settings

import androidx.fragment.app.DialogFragment

/** A menu of settings choices; [onClick] receives the chosen one. */
class MenuDialog : DialogFragment() {
    var onClick: (Any?) -> Unit = {}
}
