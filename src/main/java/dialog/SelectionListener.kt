package dialog

/** DeferredAction's name for leanback's grid selection listener (GAPS T1). */
typealias SelectionListener = androidx.leanback.widget.OnChildViewHolderSelectedListener
