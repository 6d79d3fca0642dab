/*
 * Composes the simpler pages: feedback form, about, terms, privacy policy and subscription, each
 * wrapped in Page with a string resource as its title. feedback and subscription keep their state
 * in remember, so it survives recomposition but resets when the destination leaves composition.
 * AboutUs builds the store page path once and uses it for both the share text and the rate link.
 */
package com.selriren.womensindonesianbible.audiobible.view

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.selriren.womensindonesianbible.audiobible.MainActivity
import com.selriren.womensindonesianbible.audiobible.R
import com.selriren.womensindonesianbible.audiobible.billing.Billing
import com.selriren.womensindonesianbible.audiobible.navigation.Screen

/** A message to the support address about [screenName]; an empty one is refused. */
@Composable
fun feedback(navController: NavHostController, mainActivity: MainActivity, screenName: String) {
    var message by remember { mutableStateOf("") }
    var empty by remember { mutableStateOf(false) }
    Page(stringResource(R.string.feedback)) {
        // Typing clears empty, so the error mark goes away as soon as the text changes.
        TextField(message, { message = it; empty = false }, Modifier.fillMaxWidth().background(Color.White),
            label = { Text(stringResource(R.string.message)) }, isError = empty)
        if (empty) Label(stringResource(R.string.empty_message), color = Color(0xFFFF8A80))
        ActionButton(stringResource(R.string.send)) {
            // isBlank also rejects whitespace-only text such as "   "; a valid message goes out
            // with the subject "Feedback: " followed by screenName.
            if (message.isBlank()) empty = true else initShareIntent(mainActivity, "Feedback: $screenName", message)
        }
    }
}

@Composable
fun AboutUs(navController: NavHostController, mainActivity: MainActivity) {
    val page = "details?id=" + mainActivity.packageName
    Page(stringResource(R.string.about_us)) {
        Box(Modifier.size(96.dp)) { AboutUsAppIcon.content() }
        Label(stringResource(R.string.about_text))
        Button({ navController.navigate(Screen.feedback.with("About us")) }, content = FeedbackButtonLabel.content)
        Button({
            mainActivity.startActivity(Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/$page"))
        }, content = ShareButtonLabel.content)
        // startActivity throws ActivityNotFoundException when no installed app handles the market
        // scheme.
        Button({ mainActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://$page"))) }, content = RateButtonLabel.content)
    }
}

@Composable
fun TermsandCondition(navController: NavHostController, mainActivity: MainActivity) =
    Page(stringResource(R.string.label_term)) { Label(stringResource(R.string.terms_text)) }

@Composable
fun Privacypolicy(navController: NavHostController, mainActivity: MainActivity) =
    Page(stringResource(R.string.label_privacy_policy)) { Label(stringResource(R.string.privacy_text)) }

/** The plan and Subscribe; the billing service decides whether the purchase went through. */
@Composable
fun subscription(mainActivity: MainActivity) {
    // Billing.isPaid() is read only on the first composition; after that the remembered value
    // stands until a purchase changes it.
    var paid by remember { mutableStateOf(Billing.isPaid()) }
    var failed by remember { mutableStateOf(false) }
    Page(stringResource(R.string.subscription)) {
        if (paid) {
            Label(stringResource(R.string.subscribed))
            AfterSubscriptionContent.content()
        } else {
            Label(stringResource(R.string.plan))
            // purchase returns its result right away: true swaps to the subscribed view, and false
            // shows the failure label until a later attempt succeeds.
            ActionButton(stringResource(R.string.subscribe)) { paid = Billing.purchase(); failed = !paid }
            if (failed) Label(stringResource(R.string.purchase_failed), color = Color(0xFFFF8A80))
        }
    }
}
