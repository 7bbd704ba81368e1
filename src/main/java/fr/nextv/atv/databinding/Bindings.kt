package fr.nextv.atv.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/** What a generated view binding's inflate does: inflate [layout], attach it when asked, then bind it. */
internal inline fun <T> LayoutInflater.inflateBinding(layout: Int, parent: ViewGroup?, attach: Boolean, bind: (View) -> T): T =
    bind(inflate(layout, parent, false).also { if (attach) parent!!.addView(it) })
