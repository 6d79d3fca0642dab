/*
 * Composes the video category destination by tagging the screen through utils and then calling
 * videocategory with the controller and the activity. The constructor takes the controller before
 * the activity, which is the reverse of the order the image routes use.
 */
package com.selriren.womensindonesianbible.audiobible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.selriren.womensindonesianbible.audiobible.MainActivity
import com.selriren.womensindonesianbible.audiobible.view.utils
import com.selriren.womensindonesianbible.audiobible.view.video.videocategory

class VideoCategoryRoute(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(navBackStackEntry: NavBackStackEntry) {
        utils.setScreenBackCondition("videocategory")
        videocategory(
            navController, mainActivity
        )
    }
}
