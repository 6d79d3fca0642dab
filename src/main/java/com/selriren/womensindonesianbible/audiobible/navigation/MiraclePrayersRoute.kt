/*
 * Composes the miracle prayers destination. The back-stack entry is accepted only to match the
 * route's call shape and is never read, so this screen takes no arguments.
 */
package com.selriren.womensindonesianbible.audiobible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.selriren.womensindonesianbible.audiobible.MainActivity
import com.selriren.womensindonesianbible.audiobible.view.MiraclePrayers
import com.selriren.womensindonesianbible.audiobible.view.utils

class MiraclePrayersRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(navBackStackEntry: NavBackStackEntry) {
        // This runs on every composition of the route, before the screen content is drawn.
        utils.setScreenBackCondition("miracleprayerhome")
        MiraclePrayers(mainActivity, navController)
    }
}
