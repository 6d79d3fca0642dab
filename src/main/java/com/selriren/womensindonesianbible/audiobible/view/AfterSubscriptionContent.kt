/*
 * Content that subscription shows under the subscribed label once paid is true.
 */
package com.selriren.womensindonesianbible.audiobible.view

import androidx.compose.runtime.Composable

internal object AfterSubscriptionContent {
  /**
   * Empty content: invoking it emits nothing, so it adds no layout node.
   */
  val content: @Composable () -> Unit = {
  }
}
