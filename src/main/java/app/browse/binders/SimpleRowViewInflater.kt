/*
 * Exposes SimpleRowViewBinding's generated inflate as a function value taking inflater, optional
 * parent and attach flag.
 */
package app.browse.binders

import android.view.LayoutInflater
import android.view.ViewGroup

import fr.nextv.atv.databinding.SimpleRowViewBinding

internal val SimpleRowViewInflater: (LayoutInflater, ViewGroup?, Boolean) -> SimpleRowViewBinding =
    SimpleRowViewBinding::inflate
