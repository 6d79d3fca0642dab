/*
 * Collects the Compose building blocks the screens are made of. Page frames a scrolling column
 * under a top bar, Entry and PictureGrid turn Content data into tappable rows and tiles, and
 * FavouriteButton toggles Favourites. Player builds a new ExoPlayer and PlayerView into the utils
 * fields, which PlayerViewContent then prepares and releases, so the two must run in that order.
 * BottomSheet and MenuSheet wrap a screen in a modal sheet and hand its show and hide actions to
 * the caller.
 */
package com.selriren.womensindonesianbible.audiobible.view

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.navigation.NavController
import com.selriren.womensindonesianbible.audiobible.MainActivity
import com.selriren.womensindonesianbible.audiobible.R
import com.selriren.womensindonesianbible.audiobible.getNonScaledSp
import com.selriren.womensindonesianbible.audiobible.navigation.Screen
import com.selriren.womensindonesianbible.audiobible.view.wallpaper.*
import kotlinx.coroutines.launch

/** A screen: a top bar with [title] and [actions], then [content] in a scrolling column. */
@Composable
fun Page(title: String, actions: @Composable RowScope.() -> Unit = {}, content: @Composable ColumnScope.() -> Unit) {
    // The outer column fills the screen and holds the top bar, so only the inner column below
    // scrolls while the bar stays fixed.
    Column(Modifier.fillMaxSize().background(Color(0xFF2E1A47))) {
        TopAppBar(
            title = { Text(title, fontSize = utils.fontsizefortoppar.getNonScaledSp(), fontFamily = FontFamily(Font(R.font.regular))) },
            actions = actions, backgroundColor = Color(0xFF6A1B9A), contentColor = Color.White
        )
        // Padding comes after verticalScroll, so it lies inside the scrolled content and moves
        // with it. Children are spaced 10 dp apart.
        Column(Modifier.verticalScroll(rememberScrollState()).padding(12.dp), verticalArrangement = Arrangement.spacedBy(10.dp), content = content)
    }
}

/**
 * Default body text: white, utils.default_fontSize through getNonScaledSp, regular font. Entry,
 * ActionButton and the dialogs build on it.
 */
@Composable
fun Label(text: String, modifier: Modifier = Modifier, color: Color = Color.White) =
    Text(text, modifier, color, fontSize = getNonScaledSp(utils.default_fontSize), fontFamily = FontFamily(Font(R.font.regular)))

/** A row of a list: [icon], then [text]; a tap runs [onClick]. */
@Composable
fun Entry(text: String, icon: @Composable () -> Unit = {}, onClick: () -> Unit) =
    Row(
        Modifier.fillMaxWidth().background(Color(0xFF45295F)).clickable(onClick = onClick).padding(14.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically
    ) { icon(); Label(text) }

/** An entry per category of [section]; a tap opens [screen] with the category's id and name. */
@Composable
fun CategoryEntries(mainActivity: MainActivity, navController: NavController, section: String, screen: Screen) =
    Content.list(mainActivity, section).forEach {
        // The id goes into the route, and the name is both the row's label and a route argument.
        val (id, name) = it.getString("id") to it.getString("name")
        // screen.with builds the destination route from id and name, so the next screen receives
        // both.
        Entry(name) { navController.navigate(screen.with(id, name)) }
    }

/** The picture res/drawable/[name], described by its name. */
@Composable
fun Picture(name: String, modifier: Modifier = Modifier) =
    Image(painterResource(Content.resource(LocalContext.current, name)), name, modifier, contentScale = ContentScale.Crop)

/** [pictures] two a row; a tap gives its position to [onClick]. */
@Composable
fun PictureGrid(pictures: List<String>, onClick: (Int) -> Unit) =
    pictures.chunked(2).forEachIndexed { row, pair ->
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            // row * 2 + i maps a tile back to its index in pictures. For example, the second tile
            // of the third row (row 2, i 1) reports 5.
            pair.forEachIndexed { i, p -> Picture(p, Modifier.weight(1f).height(160.dp).clickable { onClick(row * 2 + i) }) }
        }
    }

/**
 * A full-width button with Label text, used for the single actions such as download and set
 * wallpaper.
 */
@Composable
fun ActionButton(text: String, onClick: () -> Unit) = Button(onClick, Modifier.fillMaxWidth()) { Label(text) }

/** Adds [item] to or removes it from the [kind] favourites; HomeCheckIcon marks a favourite. */
@Composable
fun FavouriteButton(mainActivity: MainActivity, kind: String, item: String) {
    // The state starts from the stored list once and is remembered without a key, so it is not
    // re-read if item changes while this button stays composed.
    var favourite by remember { mutableStateOf(item in Favourites.list(mainActivity, kind)) }
    // The new state is whatever Favourites.toggle returns, not a local flip, so the label follows
    // the stored result.
    Button({ favourite = Favourites.toggle(mainActivity, kind, item) }, Modifier.fillMaxWidth()) {
        if (favourite) HomeCheckIcon()
        Label(stringResource(if (favourite) R.string.unfavourite else R.string.favourite))
    }
}

/** Plays res/raw/[file] in the shared player, with a close button that runs [onClose]. */
@Composable
fun Player(mainActivity: MainActivity, file: String, onClose: () -> Unit) {
    // Keyed on file, so a new player and view are built only on first composition and when file
    // changes. Both are stored in utils, where PlayerViewContent picks them up.
    remember(file) {
        utils.exoPlayer = ExoPlayer.Builder(mainActivity).build().apply {
            setMediaItem(MediaItem.fromUri(Uri.parse("android.resource://${mainActivity.packageName}/" + Content.resource(mainActivity, file, "raw"))))
            // Playback starts as soon as PlayerViewContent prepares the player.
            playWhenReady = true
        }
        // Binding the view to the player just built makes the AndroidView in PlayerViewContent
        // show this player.
        utils.playerView = PlayerView(mainActivity).apply { player = utils.exoPlayer }
    }
    // The Close description sits on the button, which tests and accessibility find, while the icon
    // itself has none.
    IconButton(onClose, Modifier.background(Color.White).semantics { contentDescription = "Close" }, content = PlayerCloseIcon.content)
    // A fixed 220 dp box for the video surface. Leaving the composition releases the player
    // through PlayerViewContent.
    Box(Modifier.fillMaxWidth().height(220.dp)) { PlayerViewContent.content() }
}

/**
 * A full-width sheet entry. Padding comes after clickable, so the whole padded area takes taps.
 */
@Composable
fun SheetRow(onClick: () -> Unit, label: @Composable RowScope.() -> Unit) =
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp), content = label)

/**
 * A bottom sheet of [rows] and Cancel, under the state rule of the home menu's sheet; [content]
 * gets the action that shows it, [rows] the one that hides it.
 */
@Composable
fun BottomSheet(mainActivity: MainActivity, rows: @Composable ColumnScope.(hide: () -> Unit) -> Unit, content: @Composable (show: () -> Unit) -> Unit) {
    // The sheet starts hidden, with RejectSheetValueChange as the veto on state changes.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, confirmValueChange = RejectSheetValueChange)
    val scope = rememberCoroutineScope()
    // The hide action gets the same scope and state, so the hide given to rows and to Cancel acts
    // on this sheet.
    val hide = HideSheetAction(scope, sheetState)
    // Cancel always follows the caller's rows. content receives an action that launches show() in
    // the remembered scope, because show suspends.
    ModalBottomSheetLayout({
        rows(hide)
        SheetRow(hide) { CancelLabelText(mainActivity) }
    }, sheetState = sheetState) { content { scope.launch { sheetState.show() } } }
}

/** The home menu's sheet: privacy, terms, report and cancel; [content] gets the more button. */
@Composable
fun MenuSheet(mainActivity: MainActivity, navController: NavController, content: @Composable (more: @Composable RowScope.() -> Unit) -> Unit) =
    BottomSheet(mainActivity, {
        // These rows ignore the hide action that BottomSheet passes in. Each action comes from a
        // helper given the navController or the activity.
        SheetRow(PrivacyNavigationAction(navController)) { PrivacyLabelText(mainActivity) }
        SheetRow(TermsNavigationAction(navController)) { TermLabelText(mainActivity) }
        SheetRow(ReportEmailAction(mainActivity)) { ReportLabelText(mainActivity) }
    }) { show -> content { IconButton(show, Modifier.semantics { contentDescription = "More" }) { HomeMoreIcon() } } }
