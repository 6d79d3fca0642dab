package com.selriren.womensindonesianbible.audiobible.view

import androidx.compose.material.ModalBottomSheetValue

internal object RejectSheetValueChange : Function1<ModalBottomSheetValue, Boolean> {
    /**
     * Rejects every sheet value; the lone else branch answers false for all inputs.
     */
    override fun invoke(it: ModalBottomSheetValue): Boolean =
        when (it) {
            else -> false
        }
}
