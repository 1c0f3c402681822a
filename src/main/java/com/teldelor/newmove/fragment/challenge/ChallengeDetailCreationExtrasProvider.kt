/*
 * Supplies view-model creation extras, using the given function's result when present and
 * otherwise the hosting activity's default extras.
 */
package com.teldelor.newmove.fragment.challenge

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ChallengeDetailCreationExtrasProvider(
    private val function: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    override fun invoke() = function?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
