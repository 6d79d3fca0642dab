/*
 * Draws the more drawable as a white icon sized to utils.icon in dp, the same sizing the standard
 * play, search and verse icons use.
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
 * More-options icon used by the action strip's "more" menu slot.
 */
@Composable
internal fun HomeMoreIcon() {
    // Changing utils.icon resizes every icon that reads it, this one included.
    Icon(
        painter = painterResource(id = R.drawable.more),
        contentDescription = "",
        tint = Color.White,
        modifier = Modifier
            .size(utils.icon.dp),
    )
}
