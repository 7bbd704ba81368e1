/*
 * Exposes VodHeaderActionBinding's generated inflate as a function value taking inflater, optional
 * parent and attach flag.
 */
package app.browse.binders

import android.view.LayoutInflater
import android.view.ViewGroup

import fr.nextv.atv.databinding.VodHeaderActionBinding

internal val VodHeaderActionInflater: (LayoutInflater, ViewGroup?, Boolean) -> VodHeaderActionBinding =
    VodHeaderActionBinding::inflate
