/*
 * Renders the dismiss string resource as white text. Because it is declared on RowScope, it can
 * only be called inside a Row.
 */
package com.selriren.womensindonesianbible.audiobible.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.selriren.womensindonesianbible.audiobible.R
import com.selriren.womensindonesianbible.audiobible.getNonScaledSp

/**
 * Label shown inside the dismiss button.
 */
@Composable
internal fun RowScope.HomeDismissLabel() {
    // The font size is whatever getNonScaledSp returns for the shared utils.font value.
    Text(
        text = stringResource(R.string.dismiss),
        fontSize = getNonScaledSp(utils.font),
        color = Color.White,
    )
}
