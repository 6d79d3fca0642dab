/*
 * Composes the subscription destination, which needs only the activity. No navigation controller
 * is held, and the back-stack entry passed in is left unread.
 */
package com.selriren.womensindonesianbible.audiobible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.selriren.womensindonesianbible.audiobible.MainActivity
import com.selriren.womensindonesianbible.audiobible.view.subscription
import com.selriren.womensindonesianbible.audiobible.view.utils

class SubscriptionRoute(
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(navBackStackEntry: NavBackStackEntry) {
        // The screen is tagged before subscription is drawn, on each composition.
        utils.setScreenBackCondition("subscription")
        subscription(mainActivity)
    }
}
