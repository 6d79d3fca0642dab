/*
 * Destination under Screen.aboutus: on every composition it tags the screen "AboutUsScreen"
 * through utils, then composes AboutUs with the controller and activity.
 */
package com.selriren.womensindonesianbible.audiobible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.selriren.womensindonesianbible.audiobible.MainActivity
import com.selriren.womensindonesianbible.audiobible.view.AboutUs
import com.selriren.womensindonesianbible.audiobible.view.utils

class AboutUsRoute(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
){
    /**
     * backStackEntry is never read, since this route takes no arguments; a null bundle therefore
     * causes no failure here.
     */
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry){

        // Runs during composition, so the tag is set again on each recomposition of this
        // destination.
        utils.setScreenBackCondition("AboutUsScreen")
        AboutUs(navController, mainActivity)

    }
}
