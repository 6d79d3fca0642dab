/*
 * Destination under Screen.videofavourite: tags the screen, reads the videoimage and id route
 * arguments as text and composes favvideo, the same screen that FavouriteVideoRoute shows.
 */
package com.selriren.womensindonesianbible.audiobible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.selriren.womensindonesianbible.audiobible.MainActivity
import com.selriren.womensindonesianbible.audiobible.view.utils
import com.selriren.womensindonesianbible.audiobible.view.video.favvideo

/**
 * Same tag and arguments as FavouriteVideoRoute; keep both in step when either changes.
 */
class VideoFavouriteRoute(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
){
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry){

        utils.setScreenBackCondition("videofavScreen")

        // Throws on a null bundle; absent keys become the string "null".
        val videoimage = backStackEntry.arguments!!.getString("videoimage").toString()
        val id = backStackEntry.arguments!!.getString("id").toString()
        favvideo(navController, mainActivity, videoimage, id)
    }

}
