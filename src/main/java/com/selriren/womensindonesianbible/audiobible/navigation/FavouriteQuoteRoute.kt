/*
 * Destination under Screen.favouritequotes: tags the screen "FavScreen", reads the index route
 * argument as a string and composes favouritequotes with it.
 */
package com.selriren.womensindonesianbible.audiobible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.selriren.womensindonesianbible.audiobible.MainActivity
import com.selriren.womensindonesianbible.audiobible.view.image.favouritequotes
import com.selriren.womensindonesianbible.audiobible.view.utils

class FavouriteQuoteRoute(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
){
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry){

        utils.setScreenBackCondition("FavScreen")
        // Throws if the bundle is null; a missing index becomes "null" and is passed to
        // favouritequotes as text.
        val index = backStackEntry.arguments!!.getString("index").toString()
        // For example, Screen.favouritequotes.with(2) builds "favouritequotes/2", so index arrives
        // here as the text "2", not a number.
        favouritequotes(navController, mainActivity, index)

    }
}
