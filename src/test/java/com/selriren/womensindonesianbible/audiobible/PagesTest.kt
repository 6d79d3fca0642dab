/*
 * Drives the About us, Feedback and Subscription pages of MainActivity under Robolectric and
 * checks what each tap starts or shows. Each test reaches its page either by tapping from the
 * start screen or by navigating straight to a route with open. It then reads the intents the app
 * started, one at a time, with nextIntent, and reads the screen the app recorded in
 * utils.backCondition.
 */
package com.selriren.womensindonesianbible.audiobible

import android.content.Intent
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.selriren.womensindonesianbible.audiobible.billing.Billing
import com.selriren.womensindonesianbible.audiobible.navigation.Screen
import com.selriren.womensindonesianbible.audiobible.view.utils
import org.junit.Assert.*
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class PagesTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun aboutUsSharesAndRatesWithTheStoreLinkAndOpensFeedback() {
        // Both the share text and the rate link must carry this store path, for example
        // "details?id=" followed by the package name.
        val id = "details?id=" + rule.activity.packageName
        rule.open(Screen.aboutus.route)
        rule.click("Share the app")
        // nextIntent takes the oldest started intent off the queue, so the share intent must be
        // read before the rate tap queues another one.
        val share = nextIntent()!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(id))
        rule.click("Rate the app")
        val rate = nextIntent()!!
        assertEquals(Intent.ACTION_VIEW, rate.action)
        assertEquals("market://$id", rate.dataString)
        rule.click("Feedback")
        // Feedback navigates inside the app instead of starting an intent, so only the recorded
        // screen name is checked.
        assertEquals("FeedbackScreen", utils.backCondition)
    }

    @Test
    fun feedbackRefusesAnEmptyMessageAndMailsAWrittenOne() {
        rule.open(Screen.feedback.with("Videos"))
        rule.click("Send")
        rule.shows("Please write a message first.")
        // Null proves the empty message started nothing, so the mail intent below is the first one
        // queued.
        assertNull(nextIntent())
        rule.onNodeWithText("Your message").performTextInput("Lovely app")
        rule.click("Send")
        val mail = nextIntent()!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:support@example.com", mail.dataString)
        // The subject comes from the "Videos" argument in the route opened above.
        assertEquals("Feedback: Videos", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("Lovely app", mail.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun subscriptionIsUnpaidUnlessATestSetsItPaid() {
        rule.click("Subscription")
        rule.click("Subscribe")
        rule.shows("The purchase did not go through.")
        // Billing is a shared object, so finally puts it back to unpaid for later tests even when
        // an assertion fails here; going back and reopening Subscription makes the page read the
        // new paid state.
        Billing.setPaidForTest(true)
        try {
            rule.back()
            rule.click("Subscription")
            rule.shows("Thank you for subscribing!")
        } finally {
            Billing.setPaidForTest(false)
        }
    }
}
