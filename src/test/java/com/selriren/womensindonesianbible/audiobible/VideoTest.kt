/*
 * Follows the video paths from the category list to a playing video, and from the favourites tab
 * back to it. Each check looks at the shared utils state: the screen name in backCondition, the
 * current exoPlayer, and the playerView it is attached to. Favourites are read and written
 * straight through Favourites, against the activity.
 */
package com.selriren.womensindonesianbible.audiobible

import androidx.media3.common.Player
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.selriren.womensindonesianbible.audiobible.navigation.Screen
import com.selriren.womensindonesianbible.audiobible.view.Favourites
import com.selriren.womensindonesianbible.audiobible.view.utils
import org.junit.Assert.*
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class VideoTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * The player must be loaded with the raw file, must not be idle, and must be the same instance
     * attached to the visible player view.
     */
    private fun assertPlays(file: Int) {
        val player = utils.exoPlayer!!
        assertEquals("/$file", player.currentMediaItem!!.localConfiguration!!.uri.path)
        assertNotEquals(Player.STATE_IDLE, player.playbackState)
        assertSame(player, utils.playerView!!.player)
    }

    @Test
    fun categoriesToVideosToPlayingOneAndLeaving() {
        rule.click("Videos")
        rule.click("Worship")
        rule.shows("Morning praise")
        rule.click("Evening hymn")
        assertEquals("videoplay", utils.backCondition)
        assertPlays(R.raw.sample_video)
        rule.click("Favourite")
        // Favourites stores each video's id as a string.
        assertEquals(listOf("12"), Favourites.list(rule.activity, Favourites.VIDEOS))
        rule.click("Close")
        assertEquals("videoshow", utils.backCondition)
        // Closing a video releases its player.
        assertNull(utils.exoPlayer)
    }

    @Test
    fun favouriteVideoPlaysFromItsTabAndUnfavourites() {
        // The favourite is written before the page opens, so tab 2 already lists it.
        Favourites.toggle(rule.activity, Favourites.VIDEOS, "21")
        rule.open(Screen.favourite.with(2))
        rule.click("Grace for today")
        assertEquals("videofavScreen", utils.backCondition)
        // The thumbnail is found by its content description.
        rule.click("thumb_olive")
        assertPlays(R.raw.sample_video)
        rule.click("Remove from favourites")
        assertEquals(emptyList<String>(), Favourites.list(rule.activity, Favourites.VIDEOS))
        // Going back releases the player in the same way the Close button does.
        rule.back()
        assertNull(utils.exoPlayer)
        // Opening the video's favourite route straight from its thumbnail and id still shows the
        // title after the video was unfavourited.
        rule.open(Screen.videofavourite.with("thumb_olive", 21))
        rule.shows("Grace for today")
    }
}
