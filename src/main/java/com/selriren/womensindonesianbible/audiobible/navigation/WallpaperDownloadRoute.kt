/*
 * Destination under Screen.wallpaperdownload: tags the screen "wallpapersdownloadScreen", reads
 * the index and value route arguments as strings and composes wallpaperdownload with them.
 */
package com.selriren.womensindonesianbible.audiobible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.selriren.womensindonesianbible.audiobible.MainActivity
import com.selriren.womensindonesianbible.audiobible.view.utils
import com.selriren.womensindonesianbible.audiobible.view.wallpaper.wallpaperdownload

/**
 * Takes mainActivity before navController, unlike most destinations here.
 */
class WallpaperDownloadRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
){
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry){

        utils.setScreenBackCondition("wallpapersdownloadScreen")

        // With ?. a null bundle does not throw; index and value then both become the string
        // "null".
        val index = backStackEntry.arguments?.getString("index").toString()
        val value = backStackEntry.arguments?.getString("value").toString()

        // wallpaperdownload takes index first and value last; Screen.wallpaperdownload.with(1,
        // "sky") arrives as index "1" and value "sky".
        wallpaperdownload(index, mainActivity, navController, value)

    }
}
