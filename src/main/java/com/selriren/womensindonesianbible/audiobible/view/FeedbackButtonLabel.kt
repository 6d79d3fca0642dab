/*
 * Label for the feedback button: white text in the regular font, sized from
 * utils.fontsizefortoppar through getNonScaledSp so that the system font scale does not enlarge
 * it. AboutUs passes it to a Button as that button's content.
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

internal object FeedbackButtonLabel {
  /**
   * Row-scoped content, so it can only be invoked inside a RowScope; the label is white in the
   * regular font.
   */
  val content: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.feedback), color = Color.White, fontSize = utils.fontsizefortoppar.getNonScaledSp(), fontFamily = FontFamily(Font(resId = R.font.regular)))

  }
}
