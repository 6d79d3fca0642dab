package com.selriren.womensindonesianbible.audiobible.view

import androidx.compose.runtime.Composable

internal object AfterSubscrptionLambda1 {
  /**
   * Empty content: invoking it emits nothing, so it adds no layout node.
   */
  val lambda1: @Composable () -> Unit = {
  }
}
