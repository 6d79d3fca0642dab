/*
 * Provides the helpers the UI tests share: navigate to a route, tap or look for a node by its
 * text, press back, and take the next started intent. Every helper that changes the UI runs it on
 * the UI thread and then waits for idle, so the next assertion sees the settled screen.
 */
package com.selriren.womensindonesianbible.audiobible

import android.content.Intent
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.test.ext.junit.rules.ActivityScenarioRule
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

typealias AppRule = AndroidComposeTestRule<ActivityScenarioRule<MainActivity>, MainActivity>

/** Navigates as the app does, to [route] with its arguments filled in. */
fun AppRule.open(route: String) {
    // The NavController is only touched on the UI thread.
    runOnUiThread { activity.navController.navigate(route) }
    waitForIdle()
}

/** Taps the first node showing or described by [text], scrolled into view. */
fun AppRule.click(text: String) {
    val node = onAllNodes(hasText(text) or hasContentDescription(text)).onFirst()
    // performScrollTo fails for nodes outside a scrollable container, so its failure is ignored
    // and the tap still goes ahead.
    runCatching { node.performScrollTo() }
    node.performClick()
    waitForIdle()
}

/**
 * Fails when no node has the text or description.
 */
fun AppRule.shows(text: String) = onAllNodes(hasText(text) or hasContentDescription(text)).onFirst().assertExists()

fun AppRule.back() {
    runOnUiThread { activity.onBackPressedDispatcher.onBackPressed() }
    waitForIdle()
}

/**
 * Takes the oldest intent off the queue of started activities, or gives null when that queue is
 * empty.
 */
fun nextIntent(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
