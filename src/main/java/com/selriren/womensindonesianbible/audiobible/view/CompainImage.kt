/*
 * Keeps the compain drawable as stored composable content with an empty content description, drawn
 * wherever a caller invokes content.
 */
package com.selriren.womensindonesianbible.audiobible.view

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.selriren.womensindonesianbible.audiobible.R

internal object CompainImage {
  /**
   * FillBounds stretches the image to its given bounds, so its proportions follow the caller's
   * size.
   */
  val content: @Composable () -> Unit = {
      Image(painter = painterResource(R.drawable.compain), contentDescription = "", contentScale = ContentScale.FillBounds)
  }
}
