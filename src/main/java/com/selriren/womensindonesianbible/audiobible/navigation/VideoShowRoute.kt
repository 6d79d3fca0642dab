/*
 * Composes the list of videos for one category. After the screen is tagged, it reads the category
 * id and name from the back-stack entry and hands them, with the controller and the activity, to
 * video_show.
 */
package com.selriren.womensindonesianbible.audiobible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.selriren.womensindonesianbible.audiobible.MainActivity
import com.selriren.womensindonesianbible.audiobible.view.utils
import com.selriren.womensindonesianbible.audiobible.view.video.video_show

class VideoShowRoute(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(navBackStackEntry: NavBackStackEntry) {
        utils.setScreenBackCondition("videoshow")
        // Unlike in the image routes, these values stay nullable instead of becoming the text
        // "null".
        val categoryId = navBackStackEntry.arguments!!.getString("category_id")
        val categoryName = navBackStackEntry.arguments!!.getString("category_name")
        video_show(navController, mainActivity, categoryId, categoryName)
    }
}
