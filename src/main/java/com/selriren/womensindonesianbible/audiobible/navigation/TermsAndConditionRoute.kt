/*
 * Destination under Screen.termsandCondition: tags the screen "termsandConditionScreen" and
 * composes TermsandCondition, a titled page that shows the terms text.
 */
package com.selriren.womensindonesianbible.audiobible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.selriren.womensindonesianbible.audiobible.MainActivity
import com.selriren.womensindonesianbible.audiobible.view.TermsandCondition
import com.selriren.womensindonesianbible.audiobible.view.utils

/**
 * Holds the controller and activity just to pass them on to TermsandCondition.
 */
class TermsAndConditionRoute(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
){
    /**
     * backStackEntry is ignored, since the terms screen takes no route arguments, so a null bundle
     * causes no failure.
     */
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry){

        // Tag set before TermsandCondition is composed.
        utils.setScreenBackCondition("termsandConditionScreen")
        TermsandCondition(navController, mainActivity)

    }
}
