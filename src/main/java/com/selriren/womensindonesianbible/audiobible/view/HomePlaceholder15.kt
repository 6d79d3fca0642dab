package com.selriren.womensindonesianbible.audiobible.view

import androidx.compose.runtime.Composable

/**
 * Empty composable slot.
 */
@Composable
internal fun HomePlaceholder15() {
}
