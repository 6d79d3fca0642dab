/*
 * Destination under Screen.favvideo: tags the screen "videofavScreen", then reads the videoimage
 * and id route arguments as strings and composes favvideo with them.
 */
package com.selriren.womensindonesianbible.audiobible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.selriren.womensindonesianbible.audiobible.MainActivity
import com.selriren.womensindonesianbible.audiobible.view.utils
import com.selriren.womensindonesianbible.audiobible.view.video.favvideo

class FavouriteVideoRoute(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
){
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry){

        utils.setScreenBackCondition("videofavScreen")
        // Throws if the entry has no argument bundle; a missing key gives the text "null" instead
        // of a null value.
        val videoimage = backStackEntry.arguments!!.getString("videoimage").toString()
        // The keys match the placeholders in "favvideo/{videoimage}/{id}"; for example,
        // Screen.favvideo.with("v.png", 9) arrives as videoimage "v.png" and id "9".
        val id = backStackEntry.arguments!!.getString("id").toString()
        // Same tag and arguments as VideoFavouriteRoute; keep both in step when either
        // changes.
        favvideo(navController, mainActivity, videoimage, id)
    }

}
