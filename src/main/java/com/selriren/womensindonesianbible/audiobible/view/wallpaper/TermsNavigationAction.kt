/*
 * A no-argument click callback that navigates the given NavController to the terms-and-conditions
 * screen's route, with no extra navigation options.
 */
package com.selriren.womensindonesianbible.audiobible.view.wallpaper

import androidx.navigation.NavController

import com.selriren.womensindonesianbible.audiobible.navigation.Screen

internal class TermsNavigationAction(private val navController: NavController) : () -> Unit {
    override operator fun invoke() {
        navController.navigate(Screen.termsandCondition.route)
    }
}
