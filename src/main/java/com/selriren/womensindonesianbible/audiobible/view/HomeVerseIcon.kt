/*
 * Draws the verse drawable as a white icon sized to utils.icon in dp. HomeUnsizedVerseIcon draws
 * the same drawable without a size modifier.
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
 * Verse icon at the standard icon size, tinted white.
 */
@Composable
internal fun HomeVerseIcon() {
    // The size modifier is the only difference from HomeUnsizedVerseIcon.
    Icon(
        painter = painterResource(id = R.drawable.verse),
        contentDescription = "",
        tint = Color.White,
        modifier = Modifier
            .size(utils.icon.dp),
    )
}
