/*
 * Destination under Screen.feedback: tags the screen "FeedbackScreen", reads screenName from the
 * route and hands it to the feedback form.
 */
package com.selriren.womensindonesianbible.audiobible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.selriren.womensindonesianbible.audiobible.MainActivity
import com.selriren.womensindonesianbible.audiobible.view.feedback
import com.selriren.womensindonesianbible.audiobible.view.utils

class FeedbackRoute(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
){
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry){

        // Runs on every recomposition, before feedback is composed.
        utils.setScreenBackCondition("FeedbackScreen")

        // Throws when arguments is null; an absent screenName arrives as the string "null" via
        // toString.
        val screenName = backStackEntry.arguments!!.getString("screenName").toString()
        // screenName ends up in the message subject: AboutUs navigates with "About us", which is
        // encoded as "feedback/About%20us" and decoded back, so the subject reads "Feedback: About
        // us".
        feedback(navController = navController, mainActivity= mainActivity, screenName = screenName)

    }
}
