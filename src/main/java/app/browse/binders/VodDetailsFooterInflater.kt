/*
 * Exposes VodDetailsFooterBinding's generated inflate as a function value taking inflater,
 * optional parent and attach flag.
 */
package app.browse.binders

import android.view.LayoutInflater
import android.view.ViewGroup

import fr.nextv.atv.databinding.VodDetailsFooterBinding

internal val VodDetailsFooterInflater: (LayoutInflater, ViewGroup?, Boolean) -> VodDetailsFooterBinding =
    VodDetailsFooterBinding::inflate
