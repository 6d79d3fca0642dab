/*
 * Builds the video screens: the category list, the videos of one category, playback of one video,
 * and a favourite video that shows its thumbnail until tapped. Videos are Content records read by
 * the keys title, thumbnail, id and file. Their position and id move between screens as route
 * arguments.
 */
package com.selriren.womensindonesianbible.audiobible.view.video

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.selriren.womensindonesianbible.audiobible.MainActivity
import com.selriren.womensindonesianbible.audiobible.R
import com.selriren.womensindonesianbible.audiobible.navigation.Screen
import com.selriren.womensindonesianbible.audiobible.view.*

@Composable
fun videocategory(navController: NavHostController, mainActivity: MainActivity) =
    Page(stringResource(R.string.videos)) { CategoryEntries(mainActivity, navController, "videos", Screen.videoshow) }

/** A video's thumbnail with the play icon on it. */
@Composable
private fun Thumbnail(name: String, modifier: Modifier = Modifier) = Box(modifier, Alignment.Center) {
    // Box centers both children, and the play icon comes second, so it is drawn centered on top of
    // the picture.
    Picture(name, Modifier.fillMaxWidth().height(180.dp))
    HomePlayIcon3()
}

@Composable
fun video_show(navController: NavHostController, mainActivity: MainActivity, categoryId: String?, categoryName: String?) =
    Page(categoryName.orEmpty()) {
        // Only the id chooses the video to play; the position i goes to video_play just for the
        // label.
        Content.videos(mainActivity, categoryId).forEachIndexed { i, video ->
            Entry(video.getString("title"), { Thumbnail(video.getString("thumbnail"), Modifier.size(96.dp, 54.dp)) }) {
                navController.navigate(Screen.videoplay.with(i, video.getString("id"), categoryName))
            }
        }
    }

/** Plays the video [videoId], the [index]th of the category [categoryName1]. */
@Composable
fun video_play(navController: NavHostController, mainActivity: MainActivity, index: String?, videoId: String?, categoryName1: String?) {
    val video = Content.video(mainActivity, videoId)
    Page(video.getString("title")) {
        // The label shows a 1-based position, so index 0 reads as 1.
        Label("$categoryName1 · ${index!!.toInt() + 1}")
        // Closing pops back to the list, which removes PlayerViewContent and so releases the
        // player.
        Player(mainActivity, video.getString("file")) { navController.popBackStack() }
        FavouriteButton(mainActivity, Favourites.VIDEOS, videoId!!)
    }
}

/** The favourite video [id]: its thumbnail [videoimage] until play is tapped. */
@Composable
fun favvideo(navController: NavHostController, mainActivity: MainActivity, videoimage: String, id: String) {
    val video = Content.video(mainActivity, id)
    // The flag is not keyed, so it resets to false only when the screen leaves the composition.
    var playing by remember { mutableStateOf(false) }
    Page(video.getString("title")) {
        // Closing sets playing to false, which drops Player and releases its player. Tapping again
        // builds a new one, because remember starts fresh on re-entry.
        if (playing) Player(mainActivity, video.getString("file")) { playing = false }
        else Thumbnail(videoimage, Modifier.clickable { playing = true })
        FavouriteButton(mainActivity, Favourites.VIDEOS, id)
    }
}
