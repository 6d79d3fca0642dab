/*
 * Composes an image-category destination. It tags the screen through utils, takes the category id
 * and name from the route arguments, and passes them to images together with the activity and the
 * navigation controller.
 */
package com.selriren.womensindonesianbible.audiobible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.selriren.womensindonesianbible.audiobible.MainActivity
import com.selriren.womensindonesianbible.audiobible.view.Image.images
import com.selriren.womensindonesianbible.audiobible.view.utils

class ImageScreenRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(navBackStackEntry: NavBackStackEntry) {
        utils.setScreenBackCondition("ImageScreen")
        // A missing value becomes the literal text "null", because toString is called on the
        // nullable result.
        val imageCategoryId = navBackStackEntry.arguments?.getString("imagecategoryid").toString()
        val imageCategoryName = navBackStackEntry.arguments?.getString("imagecategoryname").toString()
        images(mainActivity, navController, imageCategoryId, imageCategoryName)
    }
}
