/*
 * Composes the wallpapers for one category. It tags the screen as "WallScreen", reads the category
 * id and name from the route arguments, and passes them with the activity and the controller to
 * wallpapers.
 */
package com.selriren.womensindonesianbible.audiobible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.selriren.womensindonesianbible.audiobible.MainActivity
import com.selriren.womensindonesianbible.audiobible.view.utils
import com.selriren.womensindonesianbible.audiobible.view.wallpaper.wallpapers

class WallpapersRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(navBackStackEntry: NavBackStackEntry) {
        utils.setScreenBackCondition("WallScreen")
        // A missing argument reaches wallpapers as the string "null", because toString is applied
        // to the nullable result.
        val imageCategoryId = navBackStackEntry.arguments?.getString("imagecategoryid").toString()
        val imageCategoryName =
            navBackStackEntry.arguments?.getString("imagecategoryname").toString()
        wallpapers(mainActivity, navController, imageCategoryId, imageCategoryName)
    }
}
