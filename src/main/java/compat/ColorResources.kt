package compat

import android.content.Context
import androidx.appcompat.content.res.AppCompatResources

/** A colour state list resource (AppCompatResources), as the card delegates call it. */
object ColorResources {
    @JvmStatic fun getColorStateList(context: Context, id: Int) = AppCompatResources.getColorStateList(context, id)
}

/** The name the channel group pills call [ColorResources] by. */
typealias ColorCompat = ColorResources
