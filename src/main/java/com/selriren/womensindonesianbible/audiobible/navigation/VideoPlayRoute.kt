/*
 * Composes the video playback destination. After tagging the screen through utils, it pulls an
 * index, a video id and a category name from the route arguments and forwards them to video_play.
 */
package com.selriren.womensindonesianbible.audiobible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.selriren.womensindonesianbible.audiobible.MainActivity
import com.selriren.womensindonesianbible.audiobible.view.utils
import com.selriren.womensindonesianbible.audiobible.view.video.video_play

class VideoPlayRoute(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(navBackStackEntry: NavBackStackEntry) {
        utils.setScreenBackCondition("videoplay")
        // The !! throws if the entry has no argument bundle. A missing key still yields a Kotlin
        // null, which is passed on unchanged.
        val index = navBackStackEntry.arguments!!.getString("index")
        val videoId = navBackStackEntry.arguments!!.getString("video_id")
        val categoryName1 = navBackStackEntry.arguments!!.getString("category_name1")
        video_play(
            navController, mainActivity, index, videoId, categoryName1
        )
    }
}
