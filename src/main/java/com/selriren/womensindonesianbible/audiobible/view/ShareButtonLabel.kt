/*
 * Supplies the white share-the-app label text. It uses the same font and size as RateButtonLabel
 * and the Page title, and only its string resource differs.
 */
package com.selriren.womensindonesianbible.audiobible.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.selriren.womensindonesianbible.audiobible.R
import com.selriren.womensindonesianbible.audiobible.getNonScaledSp

internal object ShareButtonLabel {
  /**
   * Needs a RowScope receiver, so it can only be placed as row content; text is white, regular
   * font.
   */
  val content: @Composable RowScope.() -> Unit = {
          Text(stringResource(R.string.share_the_app), color = Color.White, fontSize = utils.fontsizefortoppar.getNonScaledSp(), fontFamily = FontFamily(Font(resId = R.font.regular)))

  }
}
