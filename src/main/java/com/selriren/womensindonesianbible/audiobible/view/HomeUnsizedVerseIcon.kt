package com.selriren.womensindonesianbible.audiobible.view

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.selriren.womensindonesianbible.audiobible.R

/**
 * Verse icon at its default size, tinted white.
 */
@Composable
internal fun HomeUnsizedVerseIcon() {
    // No size modifier, unlike HomeVerseIcon, so this falls back to the Icon's default sizing.
    Icon(
        painter = painterResource(id = R.drawable.verse),
        contentDescription = "",
        tint = Color.White,
    )
}
