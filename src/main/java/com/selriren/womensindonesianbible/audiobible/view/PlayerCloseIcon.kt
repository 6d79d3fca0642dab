/*
 * Holds the composable drawn inside the player's close button: the closecircle drawable, tinted
 * black. Player passes it as the IconButton content, and the button's own semantics carry the
 * Close description.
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

internal object PlayerCloseIcon {
  /**
   * A null contentDescription keeps this icon out of accessibility services; its size is
   * utils.size25 in dp.
   */
  val content: @Composable () -> Unit = {
      Icon(painter = painterResource(R.drawable.closecircle), contentDescription = null, modifier = Modifier.size(utils.size25.dp), tint = Color.Black)
  }
}
