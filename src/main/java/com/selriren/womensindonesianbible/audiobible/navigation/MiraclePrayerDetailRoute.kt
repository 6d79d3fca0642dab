/*
 * Destination under Screen.miracleprayer: tags the screen "miracleprayerdescription", reads the
 * index route argument as text and composes the detail page of that prayer.
 */
package com.selriren.womensindonesianbible.audiobible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.selriren.womensindonesianbible.audiobible.MainActivity
import com.selriren.womensindonesianbible.audiobible.view.MiraclePrayersDetailed
import com.selriren.womensindonesianbible.audiobible.view.utils

/**
 * Constructor order is mainActivity, then navController, matching the call to
 * MiraclePrayersDetailed.
 */
class MiraclePrayerDetailRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
){
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry){

        utils.setScreenBackCondition("miracleprayerdescription")
        // A null bundle or a missing index yields the string "null" instead of an exception.
        val index = backStackEntry.arguments?.getString("index").toString()
        // MiraclePrayersDetailed parses index with toInt, so a "null" string from above throws
        // NumberFormatException there; MiraclePrayers sends with(i), for example
        // "miracleprayer/0", which opens the first prayer.
        MiraclePrayersDetailed(mainActivity, navController, index)
    }
}
