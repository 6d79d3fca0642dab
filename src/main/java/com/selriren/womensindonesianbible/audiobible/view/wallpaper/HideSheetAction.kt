/*
 * Turns hiding a modal bottom sheet into a no-argument callback that can be passed where an
 * onClick lambda is expected.
 */
package com.selriren.womensindonesianbible.audiobible.view.wallpaper

import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class HideSheetAction(private val coroutineScope : CoroutineScope, private val sheetState : ModalBottomSheetState) : () -> Unit {
    override operator fun invoke() {
        // hide suspends, so it is launched here and invoke returns before the sheet has closed.
        coroutineScope.launch {
            sheetState.hide()
        }
    }
}
