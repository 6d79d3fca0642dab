/*
 * Keeps the store icon image as reusable composable content; AboutUs draws it inside a 96dp Box,
 * which bounds its size.
 */
package com.selriren.womensindonesianbible.audiobible.view

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.selriren.womensindonesianbible.audiobible.R

/**
 * FillBounds stretches the icon to whatever bounds the caller gives, without keeping its aspect
 * ratio.
 */
internal object AboutUsAppIcon {
  val content: @Composable () -> Unit = {
    Image(
          painter = painterResource(id = R.drawable.playstoreicon),
          contentDescription ="",
          modifier = Modifier,
          contentScale = ContentScale.FillBounds
      )
  }
}
