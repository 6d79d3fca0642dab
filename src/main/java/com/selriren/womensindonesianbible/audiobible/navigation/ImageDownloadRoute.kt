/*
 * Composes the single-image destination. It tags the screen through utils, reads three string
 * arguments from the back-stack entry, and passes them to singleimage along with the activity and
 * the navigation controller.
 */
package com.selriren.womensindonesianbible.audiobible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.selriren.womensindonesianbible.audiobible.MainActivity
import com.selriren.womensindonesianbible.audiobible.view.image.singleimage
import com.selriren.womensindonesianbible.audiobible.view.utils

class ImageDownloadRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(navBackStackEntry: NavBackStackEntry) {
        utils.setScreenBackCondition("ImageScreen")
        // Each of these three reads turns a missing bundle or key into the string "null", so
        // singleimage always receives non-null text.
        val index = navBackStackEntry.arguments?.getString("index").toString()
        val value = navBackStackEntry.arguments?.getString("value").toString()
        val id = navBackStackEntry.arguments?.getString("id").toString()
        singleimage(index, mainActivity, navController, value, id)
    }
}
