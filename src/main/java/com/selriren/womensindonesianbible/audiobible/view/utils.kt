/*
 * Holds app-wide mutable state and size constants. That state is the last screen tag used for back
 * handling, plus the player and view that Player creates and PlayerViewContent consumes.
 */
package com.selriren.womensindonesianbible.audiobible.view

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

object utils {
    /** The tag of the screen shown last; MainActivity's back handling reads it. */
    var backCondition = ""
        private set

    fun setScreenBackCondition(tag: String) {
        backCondition = tag
    }

    const val fontsizefortoppar = 18
    const val font = 15
    const val default_fontSize = 16
    const val icon = 24
    const val size25 = 25

    /** The player that the player screens share; PlayerViewContent prepares and releases it. */
    var exoPlayer: ExoPlayer? = null
    var playerView: PlayerView? = null
}
