/*
 * Destination under Screen.wallpaperfavourite: tags the screen "wallapaperfavScreen", reads the
 * index route argument as a string and composes wallpaperfavourite with it.
 */
package com.selriren.womensindonesianbible.audiobible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.selriren.womensindonesianbible.audiobible.MainActivity
import com.selriren.womensindonesianbible.audiobible.view.utils
import com.selriren.womensindonesianbible.audiobible.view.wallpaper.wallpaperfavourite

class FavouriteWallpaperRoute(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
){
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry){

        utils.setScreenBackCondition("wallapaperfavScreen")
        // Throws on a null bundle, and a missing index becomes the literal "null" instead of
        // raising an error.
        val index = backStackEntry.arguments!!.getString("index").toString()
        // Screen.wallpaperfavourite.with(3) builds "wallpaperfavourite/3", so index reaches
        // wallpaperfavourite as the string "3".
        wallpaperfavourite(navController, mainActivity, index)

    }
}
