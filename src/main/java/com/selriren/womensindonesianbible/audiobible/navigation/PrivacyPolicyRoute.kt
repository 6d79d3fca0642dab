/*
 * Destination under Screen.privacy: tags the screen "privacyScreen" on each composition, then
 * composes Privacypolicy, a titled page that shows the privacy text.
 */
package com.selriren.womensindonesianbible.audiobible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.selriren.womensindonesianbible.audiobible.MainActivity
import com.selriren.womensindonesianbible.audiobible.view.Privacypolicy
import com.selriren.womensindonesianbible.audiobible.view.utils

/**
 * Holds the controller and activity just to forward them to Privacypolicy.
 */
class PrivacyPolicyRoute(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
){
    /**
     * backStackEntry is not read; only navController and mainActivity are passed on.
     */
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry){

        // Set before Privacypolicy runs.
        utils.setScreenBackCondition("privacyScreen")
        Privacypolicy(navController, mainActivity)

    }
}
