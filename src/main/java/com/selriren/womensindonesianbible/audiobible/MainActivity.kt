/*
 * Runs the whole app in one activity: setContent builds a NavHost that starts at home and maps
 * every Screen route to a route class, which is built with the activity and controller and then
 * invoked with the destination's back-stack entry. Each destination passes a screen tag to
 * utils.setScreenBackCondition as it composes. All back presses go to onBack, which branches on
 * utils.backCondition and drives navController directly, so navController must be assigned by the
 * first composition before any back press can use it.
 */
package com.selriren.womensindonesianbible.audiobible

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.selriren.womensindonesianbible.audiobible.navigation.*
import com.selriren.womensindonesianbible.audiobible.view.MenuScreenHome
import com.selriren.womensindonesianbible.audiobible.view.utils
import com.selriren.womensindonesianbible.audiobible.view.wallpaper.showingWallpapers

class MainActivity : ComponentActivity() {
    /** The app's navigation, set when the content is first composed. */
    lateinit var navController: NavHostController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inside the NavHost builder, this is the NavGraphBuilder, so the activity is captured
        // here for the route constructors.
        val act = this
        setContent {
            // rememberNavController returns the same controller on every recomposition; storing it
            // in the field lets onBack, which runs outside composition, navigate with it.
            val nav = rememberNavController().also { navController = it }
            NavHost(nav, startDestination = Screen.home.route) {
                composable(Screen.home.route) {
                    utils.setScreenBackCondition("home")
                    MenuScreenHome(nav, act)
                }
                // Each route object is built afresh whenever its destination composes and is
                // called at once with the entry; the argument order follows each constructor, and
                // some take the activity first.
                composable(Screen.wallpapercategory.route) { WallpaperCategoryRoute(nav, act)(it) }
                composable(Screen.wallpapers.route) { WallpapersRoute(act, nav)(it) }
                composable(Screen.wallpaperdownload.route) { WallpaperDownloadRoute(act, nav)(it) }
                composable(Screen.wallpaperfavourite.route) { FavouriteWallpaperRoute(nav, act)(it) }
                composable(Screen.images.route) { ImageScreenRoute(act, nav)(it) }
                composable(Screen.singleimage.route) { ImageDownloadRoute(act, nav)(it) }
                composable(Screen.favourite.route) { FavouriteScreenRoute(nav, act)(it) }
                composable(Screen.favouritequotes.route) { FavouriteQuoteRoute(nav, act)(it) }
                composable(Screen.videocategory.route) { VideoCategoryRoute(nav, act)(it) }
                composable(Screen.videoshow.route) { VideoShowRoute(nav, act)(it) }
                composable(Screen.videoplay.route) { VideoPlayRoute(nav, act)(it) }
                composable(Screen.favvideo.route) { FavouriteVideoRoute(nav, act)(it) }
                composable(Screen.videofavourite.route) { VideoFavouriteRoute(nav, act)(it) }
                composable(Screen.miracleprayers.route) { MiraclePrayersRoute(act, nav)(it) }
                composable(Screen.miracleprayer.route) { MiraclePrayerDetailRoute(act, nav)(it) }
                composable(Screen.feedback.route) { FeedbackRoute(nav, act)(it) }
                composable(Screen.aboutus.route) { AboutUsRoute(nav, act)(it) }
                composable(Screen.termsandCondition.route) { TermsAndConditionRoute(nav, act)(it) }
                composable(Screen.privacy.route) { PrivacyPolicyRoute(nav, act)(it) }
                composable(Screen.subscription.route) { SubscriptionRoute(act)(it) }
            }
            // Registered after the NavHost's own handler, so it decides every back press.
            BackHandler { onBack() }
        }
    }

    private fun onBack() {
        when (utils.backCondition) {
            "home" -> finish()
            "WallScreen" -> if (showingWallpapers) {
                // popUpTo without inclusive clears everything above home before pushing, which
                // leaves the stack as home followed by wallpapercategory.
                navController.navigate(Screen.wallpapercategory.route) { popUpTo(Screen.home.route) }
            } else navController.popBackStack(Screen.home.route, false)
            else -> if (!navController.popBackStack()) finish()
        }
    }
}
