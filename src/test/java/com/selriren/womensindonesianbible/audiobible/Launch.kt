/*
 * A manual run harness. It optionally opens a route and clicks texts given as system properties.
 * It then prints the visible texts, the current route and the last started intent, and saves a
 * bitmap of the window. Native graphics mode lets the drawing produce real pixels under
 * Robolectric.
 */
package com.selriren.womensindonesianbible.audiobible

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start, as a user runs it (Surefire's default pattern leaves it out):
 * `mvn test -Dtest=Launch [-Droute=wallpapers/1/Nature] [-Dclick=wall_green,Download]`.
 * Prints the texts on screen and the last intent the app started, and saves target/screen.png.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launch {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun start() {
        // A missing or empty route property leaves the app on its start screen.
        System.getProperty("route").orEmpty().takeIf { it.isNotEmpty() }?.let { rule.open(it) }
        // Clicks run in the given order: click=wall_green,Download taps the picture, then the
        // button. Empty names from stray commas are dropped.
        System.getProperty("click").orEmpty().split(",").filter { it.isNotEmpty() }.forEach { rule.click(it) }
        // The unmerged tree keeps each Text and description as its own node rather than merged
        // into its clickable parent.
        val root = rule.onRoot(useUnmergedTree = true).fetchSemanticsNode()
        println("== Texts on screen (route ${rule.activity.navController.currentDestination?.route})")
        // Root height is the cut-off: a node whose top lies below it is left out, though its
        // children are still visited.
        texts(root, root.size.height).forEach { println("  $it") }
        // Peeking leaves the intent in Robolectric's queue of started activities.
        val intent = shadowOf(rule.activity).peekNextStartedActivity()
        // Extras print as a key-to-value map, and with no intent the line reads none.
        println("== Last intent: " + (intent?.run { "$action $data ${extras?.let { e -> e.keySet().associateWith { e.get(it) } }}" } ?: "none"))
        val view = rule.activity.window.decorView
        // The bitmap has the decor view's current size, and the view draws itself into it.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The relative path resolves against the working directory.
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== Screen saved: target/screen.png")
    }

    /** The texts and descriptions of [node] and its children that lie on the screen. */
    private fun texts(node: SemanticsNode, height: Int): List<String> =
        (if (node.boundsInRoot.top < height) listOfNotNull(
            node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" "),
            node.config.getOrNull(SemanticsProperties.EditableText)?.text,
            node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")?.takeIf { it.isNotEmpty() }
        ) else emptyList()) + node.children.flatMap { texts(it, height) }
}
