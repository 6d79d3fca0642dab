/*
 * Embeds the shared PlayerView from utils into Compose and ties the shared ExoPlayer's life to
 * this content. The player is prepared on entry, then released and cleared on leaving. Player must
 * fill both utils fields before this runs.
 */
package com.selriren.womensindonesianbible.audiobible.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.viewinterop.AndroidView

internal object PlayerViewContent {
  val content: @Composable () -> Unit = {
      AndroidView(
          factory = {
              utils.playerView!!
          }
      )
      // Prepares the shared player while shown and releases it when left
      DisposableEffect(key1 = Unit, effect = {

          utils.exoPlayer!!.prepare()
          onDispose {

              utils.exoPlayer!!.release()
              // Cleared after release, so a new player must be assigned before this content is
              // shown again, or the !! throws.
              utils.exoPlayer = null
          }
      })
  }
}
