package settings

import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.MutableStateFlow

/** A settings page whose content its [PageViewModel] updates; [isUpdating] is true meanwhile. */
class UpdatablePage : Fragment() {
    @JvmField val isUpdating = MutableStateFlow(false)
}

/** The view model of an [UpdatablePage]. */
interface PageViewModel {
    fun update()
}
