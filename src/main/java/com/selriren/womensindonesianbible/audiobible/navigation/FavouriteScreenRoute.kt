/*
 * Composes the favourites destination. It tags the current screen through utils, reads the
 * "position" argument from the back-stack entry, and passes that argument, the navigation
 * controller and the activity to favouriteScreen.
 */
package com.selriren.womensindonesianbible.audiobible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.selriren.womensindonesianbible.audiobible.MainActivity
import com.selriren.womensindonesianbible.audiobible.view.image.favouriteScreen
import com.selriren.womensindonesianbible.audiobible.view.utils

class FavouriteScreenRoute(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(navBackStackEntry: NavBackStackEntry) {
        utils.setScreenBackCondition("FavScreen")
        // If the argument bundle or the key is missing, this yields the four-letter text "null"
        // rather than a Kotlin null.
        val position = navBackStackEntry.arguments?.getString("position").toString()
        favouriteScreen(navController, mainActivity, position)
    }
}
