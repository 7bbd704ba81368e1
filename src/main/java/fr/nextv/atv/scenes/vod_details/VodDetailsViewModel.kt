package fr.nextv.atv.scenes.vod_details

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The rows of a VOD details screen: header, seasons, episodes, tracks, status and media cards. */
class VodDetailsViewModel(application: Application) : AndroidViewModel(application) {
    val rows = MutableStateFlow<List<Any>>(emptyList())
}
