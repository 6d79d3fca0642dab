/*
 * Drives MainActivity through the rule helpers click, shows and back. After each navigation it
 * checks utils.backCondition as the tag of the screen on top. It also checks the intent that the
 * Report row starts and that back on home finishes the activity.
 */
package com.selriren.womensindonesianbible.audiobible

import android.content.Intent
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.selriren.womensindonesianbible.audiobible.view.utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class HomeTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun eachEntryOfTheHomeMenuOpensItsDestination() {
        rule.shows("Women's Audio Bible")
        // Each triple holds a home entry's text, the backCondition tag its screen sets, and a text
        // only that screen shows. Back returns to home, which the first assert of the next round
        // checks.
        listOf(
            Triple("Wallpapers", "WallScreen", "Nature"), Triple("Faith", "ImageScreen", "quote_orange"),
            Triple("Videos", "videocategory", "Worship"), Triple("Miracle prayers", "miracleprayerhome", "Prayer for healing"),
            Triple("Favourites", "FavScreen", "No favourites yet"), Triple("About us", "AboutUsScreen", "Rate the app"),
            Triple("Feedback", "FeedbackScreen", "Send"), Triple("Subscription", "subscription", "Subscribe"),
        ).forEach { (entry, tag, shown) ->
            assertEquals("home", utils.backCondition)
            rule.click(entry)
            // The entry text is the failure message, so a mismatch names the entry.
            assertEquals(entry, tag, utils.backCondition)
            rule.shows(shown)
            rule.back()
        }
    }

    @Test
    fun theMoreSheetReportsOpensPrivacyAndTermsAndCancels() {
        rule.click("More")
        rule.onNodeWithText("Report").assertIsDisplayed()
        rule.click("Report")
        // The !! fails the test if tapping Report started no activity.
        val mail = nextIntent()!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("Report", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        rule.click("Cancel")
        // Cancel hides the sheet, so Report must no longer be displayed.
        rule.onNodeWithText("Report").assertIsNotDisplayed()
        rule.click("More")
        rule.click("Privacy policy")
        assertEquals("privacyScreen", utils.backCondition)
        rule.shows("This app collects no personal data. Favourites stay on your device.")
        // The next click goes to Terms without tapping More, so the test expects the sheet to be
        // shown again after returning from privacy.
        rule.back()
        rule.click("Terms and conditions")
        assertEquals("termsandConditionScreen", utils.backCondition)
        rule.shows("Use this app for personal, non-commercial purposes. Content is provided as is.")
    }

    @Test
    fun backOnTheHomeMenuLeavesTheApp() {
        val activity = rule.activity
        // Back on home finishes the activity instead of navigating.
        rule.back()
        assertTrue(activity.isFinishing)
    }
}
