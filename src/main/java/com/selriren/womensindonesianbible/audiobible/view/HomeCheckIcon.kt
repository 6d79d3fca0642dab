/*
 * Draws the check drawable as a white icon with no size modifier.
 */
package com.selriren.womensindonesianbible.audiobible.view

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.selriren.womensindonesianbible.audiobible.R

/**
 * Check mark icon.
 */
@Composable
internal fun HomeCheckIcon() {
    // Without a modifier, the sizing is left to the Icon and its painter.
    Icon(
        painter = painterResource(id = R.drawable.check),
        contentDescription = "",
        tint = Color.White,
    )
}
