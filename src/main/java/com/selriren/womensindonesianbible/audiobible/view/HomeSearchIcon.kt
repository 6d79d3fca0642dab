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
 * Search icon at the standard icon size.
 */
@Composable
internal fun HomeSearchIcon() {
    // Sized by the shared utils.icon value in dp, so it matches the other standard icons; compare
    // the fixed 18dp HomeSmallSearchIcon.
    Icon(
        painter = painterResource(id = R.drawable.search),
        contentDescription = "",
        tint = Color.White,
        modifier = Modifier
            .size(utils.icon.dp),
    )
}
