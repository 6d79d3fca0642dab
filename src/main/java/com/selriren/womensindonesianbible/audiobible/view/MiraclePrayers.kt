/*
 * Lists the prayers from the content file and shows one prayer with two ways to hear it.
 * MiraclePrayers navigates to the detail route with the prayer's position in the list, and
 * MiraclePrayersDetailed reads the same list back at that position. The detail page's Listen
 * button opens a sheet whose rows either turn on the audio player or start text to speech through
 * texttospeech, which reports progress as an angle.
 */
package com.selriren.womensindonesianbible.audiobible.view

import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import androidx.compose.runtime.*
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import com.selriren.womensindonesianbible.audiobible.MainActivity
import com.selriren.womensindonesianbible.audiobible.R
import com.selriren.womensindonesianbible.audiobible.navigation.Screen

@Composable
fun MiraclePrayers(mainActivity: MainActivity, navController: NavHostController) =
    Page(stringResource(R.string.miracle_prayers)) {
        // i is the position in list order; the detail page reads the same "prayers" list, so both
        // must use the same section.
        Content.list(mainActivity, "prayers").forEachIndexed { i, prayer ->
            Entry(prayer.getString("title"), { HomeVerseIcon() }) { navController.navigate(Screen.miracleprayer.with(i)) }
        }
    }

/** The prayer at [index]; Listen offers its audio or text to speech. */
@Composable
fun MiraclePrayersDetailed(mainActivity: MainActivity, navController: NavHostController, index: String) {
    // A non-numeric index throws NumberFormatException, and an index past the end throws
    // IndexOutOfBoundsException.
    val prayer = Content.list(mainActivity, "prayers")[index.toInt()]
    val text = prayer.getString("text")
    var playing by remember { mutableStateOf(false) }
    val speech = remember { mutableStateOf<TextToSpeech?>(null) }
    // Shutting the engine down when the page leaves composition stops any speech that is still
    // going.
    DisposableEffect(Unit) { onDispose { speech.value?.shutdown() } }
    BottomSheet(mainActivity, { hide ->
        SheetRow({ hide(); playing = true }) { Label(stringResource(R.string.audio)) }
        SheetRow({
            hide()
            // The previous engine is shut down first, so pressing the row twice does not leave two
            // voices speaking.
            speech.value?.shutdown()
            speech.value = texttospeech(mainActivity, text, AngleCallback)
        }) { Label(stringResource(R.string.text_to_speech)) }
    }) { show ->
        Page(prayer.getString("title")) {
            Label(text)
            ActionButton(stringResource(R.string.listen), show)
            // Player's callback sets playing back to false, which removes the player on the next
            // composition.
            if (playing) Player(mainActivity, prayer.getString("audio")) { playing = false }
        }
    }
}

/** Speaks [text]; [angle] follows the progress as the angle of a circle, 0 to 360. */
fun texttospeech(mainActivity: MainActivity, text: String, angle: (Float) -> Unit): TextToSpeech {
    lateinit var speech: TextToSpeech
    // The init callback runs after the constructor returns, so speech is already assigned when it
    // is used; QUEUE_FLUSH drops anything queued, and the "prayer" utterance id is what lets the
    // progress listener fire.
    speech = TextToSpeech(mainActivity) { if (it == TextToSpeech.SUCCESS) speech.speak(text, TextToSpeech.QUEUE_FLUSH, null, "prayer") }
    speech.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
        override fun onStart(utteranceId: String?) = angle(0f)
        // For a 200-character text, a range ending at 50 gives 360 × 50 / 200 = 90 degrees.
        override fun onRangeStart(utteranceId: String?, start: Int, end: Int, frame: Int) = angle(360f * end / text.length)
        override fun onDone(utteranceId: String?) = angle(360f)
        @Deprecated("Deprecated in Java")
        override fun onError(utteranceId: String?) {}
    })
    return speech
}
