package focus

import android.view.View

/** The card of a row that last took focus: it stays selected while focus is elsewhere. */
class FocusedCard {
    private var card: View? = null

    /** Makes [view] the selected card whenever it takes focus. */
    fun follow(view: View) = view.setOnFocusChangeListener { v, focused ->
        if (focused) {
            card?.isSelected = false
            card = v.apply { isSelected = true }
        }
    }
}
