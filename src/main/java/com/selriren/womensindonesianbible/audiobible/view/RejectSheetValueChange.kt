/*
 * BottomSheet passes this as its sheet's confirmValueChange, so every proposed change gets false.
 */
package com.selriren.womensindonesianbible.audiobible.view

import androidx.compose.material.ModalBottomSheetValue

internal object RejectSheetValueChange : (ModalBottomSheetValue) -> Boolean {
    /**
     * Rejects every sheet value.
     */
    override fun invoke(value: ModalBottomSheetValue): Boolean = false
}
