/*
 * Shows the terms label inside a row, reading its text from the label_term string resource, with
 * the regular font and a size from getNonScaledSp(utils.default_fontSize).
 */
package com.selriren.womensindonesianbible.audiobible.view.wallpaper

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

import com.selriren.womensindonesianbible.audiobible.MainActivity
import com.selriren.womensindonesianbible.audiobible.R
import com.selriren.womensindonesianbible.audiobible.getNonScaledSp
import com.selriren.womensindonesianbible.audiobible.view.utils

/**
 * Being an extension on RowScope, this can only be placed in a Row's content.
 */
@Composable
fun RowScope.TermLabelText(mainActivity: MainActivity) {
    Text(mainActivity.resources.getString(R.string.label_term),
        fontSize = getNonScaledSp(utils.default_fontSize),
        fontFamily = FontFamily(Font(R.font.regular)))
}
