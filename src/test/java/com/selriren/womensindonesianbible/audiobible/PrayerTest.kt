/*
 * Checks both ways a prayer can be heard: spoken by TextToSpeech, or played from a raw audio file
 * through utils.exoPlayer. Robolectric's shadows stand in for the engine, so the test fires the
 * engine's init callback itself and reads back what would have been spoken.
 */
package com.selriren.womensindonesianbible.audiobible

import android.speech.tts.TextToSpeech
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.media3.common.Player
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.selriren.womensindonesianbible.audiobible.navigation.Screen
import com.selriren.womensindonesianbible.audiobible.view.utils
import org.junit.Assert.*
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech

@RunWith(AndroidJUnit4::class)
class PrayerTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun textToSpeechSpeaksThePrayerAndStopsWhenLeft() {
        rule.click("Miracle prayers")
        rule.click("Prayer for peace")
        assertEquals("miracleprayerdescription", utils.backCondition)
        rule.click("Listen")
        rule.click("Text to speech")
        // The shadow of the most recent TextToSpeech shows what the prayer screen spoke and
        // whether that engine was shut down.
        val speech = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        // Nothing is spoken until init reports SUCCESS, so the test calls the listener by hand.
        speech.onInitListener.onInit(TextToSpeech.SUCCESS)
        assertEquals("Father, quiet my worries and fill my home with your peace. Amen.", speech.lastSpokenText)
        // Leaving the screen must shut the engine down.
        rule.back()
        assertTrue(speech.isShutdown)
    }

    @Test
    fun audioPlaysThePrayersFileUntilClosed() {
        // Opening miracleprayer with 2 goes straight to the prayer with that index, which must be
        // "Prayer for strength".
        rule.open(Screen.miracleprayer.with(2))
        rule.shows("Prayer for strength")
        rule.click("Listen")
        rule.click("Audio")
        val player = utils.exoPlayer!!
        // A raw resource's URI path is a slash followed by its numeric id.
        assertEquals("/${R.raw.sample_audio}", player.currentMediaItem!!.localConfiguration!!.uri.path)
        assertNotEquals(Player.STATE_IDLE, player.playbackState)
        rule.click("Close")
        // Close releases the player and clears the shared reference.
        assertNull(utils.exoPlayer)
    }
}
