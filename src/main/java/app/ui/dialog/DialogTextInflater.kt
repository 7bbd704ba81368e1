/*
 * Wraps the binding's three-argument inflate function in a singleton function object.
 */
package app.ui.dialog

import android.view.LayoutInflater
import android.view.ViewGroup

import fr.nextv.atv.databinding.DialogTextBinding

import kotlin.reflect.KFunction3

/**
 * Delegation forwards each invoke call to DialogTextBinding.inflate.
 */
object DialogTextInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogTextBinding
    by DialogTextBinding::inflate
