/*
 * Composes the wallpaper category destination. It tags the screen through utils with the same
 * "WallScreen" value that the wallpapers route uses, calls setWallcat(false), and then draws
 * wallpapercategory.
 */
package com.selriren.womensindonesianbible.audiobible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.selriren.womensindonesianbible.audiobible.MainActivity
import com.selriren.womensindonesianbible.audiobible.view.utils
import com.selriren.womensindonesianbible.audiobible.view.wallpaper.setWallcat
import com.selriren.womensindonesianbible.audiobible.view.wallpaper.wallpapercategory

class WallpaperCategoryRoute(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(navBackStackEntry: NavBackStackEntry) {
        utils.setScreenBackCondition("WallScreen")
        // This call sits in the composable body, so false is set again on every composition,
        // always before wallpapercategory is drawn.
        setWallcat(false)
        wallpapercategory(navController, mainActivity)
    }
}
