/*
 * Binding of the status_item layout: its root, plus an icon and a label looked up once by id. Its
 * inflate function is the one that ItemLayout.DEFAULT refers to.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import fr.nextv.atv.R
import fr.nextv.atv.databinding.inflateBinding

class StatusItemBinding(@JvmField val container: View) : ViewBinding {
    @JvmField val icon: ImageView = container.findViewById(R.id.icon)
    @JvmField val label: TextView = container.findViewById(R.id.label)
    override fun getRoot() = container
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) = inflater.inflateBinding(R.layout.status_item, parent, attach, ::StatusItemBinding)
    }
}
