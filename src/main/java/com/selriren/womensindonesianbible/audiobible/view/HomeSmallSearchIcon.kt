/*
 * Draws the search drawable as a white icon at a fixed size, unlike HomeSearchIcon, which is sized
 * by utils.icon.
 */
package com.selriren.womensindonesianbible.audiobible.view

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.selriren.womensindonesianbible.audiobible.R

/**
 * Small search icon with a fixed 18dp size.
 */
@Composable
internal fun HomeSmallSearchIcon() {
    // The literal 18.dp ignores utils.icon, so this icon keeps its size when the shared icon size
    // changes.
    Icon(
        painter = painterResource(id = R.drawable.search),
        contentDescription = "",
        tint = Color.White,
        modifier = Modifier
            .size(18.dp),
    )
}
