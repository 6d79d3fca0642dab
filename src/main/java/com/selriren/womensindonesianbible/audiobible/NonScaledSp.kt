/*
 * Turns an integer into sp divided by the font scale, so 20 at scale 1.25 becomes 16.sp; the
 * extension form gets its own JVM name to avoid a clash.
 */
package com.selriren.womensindonesianbible.audiobible

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * [x] as sp that ignores the system font scale, so text keeps the size the layout was made for.
 */
@Composable
fun getNonScaledSp(x: Int): TextUnit = (x / LocalDensity.current.fontScale).sp

@JvmName("nonScaledSp")
@Composable
fun Int.getNonScaledSp(): TextUnit = getNonScaledSp(this)
