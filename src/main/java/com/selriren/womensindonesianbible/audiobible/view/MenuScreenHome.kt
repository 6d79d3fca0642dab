/*
 * Builds the home menu: MenuSheet hands in the more callback, which Page takes as its actions.
 * Each Entry navigates either to a fixed route or, through Screen.with, to a route with its
 * arguments filled in.
 */
package com.selriren.womensindonesianbible.audiobible.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import com.selriren.womensindonesianbible.audiobible.MainActivity
import com.selriren.womensindonesianbible.audiobible.R
import com.selriren.womensindonesianbible.audiobible.navigation.Screen

/** The start screen: one entry per section, each quote category its own, and the more sheet. */
@Composable
fun MenuScreenHome(navController: NavHostController, mainActivity: MainActivity) =
    MenuSheet(mainActivity, navController) { more ->
        Page(stringResource(R.string.app_name), actions = more) {
            Entry(stringResource(R.string.wallpapers)) { navController.navigate(Screen.wallpapercategory.route) }
            // Passes the quotes section of the content file and the images destination, whose
            // route takes a category id and a name.
            CategoryEntries(mainActivity, navController, "quotes", Screen.images)
            Entry(stringResource(R.string.videos)) { navController.navigate(Screen.videocategory.route) }
            Entry(stringResource(R.string.miracle_prayers)) { navController.navigate(Screen.miracleprayers.route) }
            // with(0) builds "favourite/0", the only position the menu opens.
            Entry(stringResource(R.string.favourites)) { navController.navigate(Screen.favourite.with(0)) }
            Entry(stringResource(R.string.about_us)) { navController.navigate(Screen.aboutus.route) }
            // with("Home") builds "feedback/Home", so a message sent from there has the subject
            // "Feedback: Home".
            Entry(stringResource(R.string.feedback)) { navController.navigate(Screen.feedback.with("Home")) }
            Entry(stringResource(R.string.subscription)) { navController.navigate(Screen.subscription.route) }
        }
    }
