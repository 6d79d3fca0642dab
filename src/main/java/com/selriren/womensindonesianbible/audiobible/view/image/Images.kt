/*
 * Builds the single quote picture screen, the favourites screen and the favourite quote view.
 * singleimage looks up a picture by its position in a category. favouriteScreen lists the stored
 * favourites of the chosen tab, and a tap passes the item's position in that list to the per-item
 * screen.
 */
package com.selriren.womensindonesianbible.audiobible.view.image

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.selriren.womensindonesianbible.audiobible.MainActivity
import com.selriren.womensindonesianbible.audiobible.R
import com.selriren.womensindonesianbible.audiobible.navigation.Screen
import com.selriren.womensindonesianbible.audiobible.view.*
import com.selriren.womensindonesianbible.audiobible.view.wallpaper.DownloadButton
import com.selriren.womensindonesianbible.audiobible.view.wallpaper.FavouritePicture

/** The picture at [index] of the quote category [id], under its name [value]. */
@Composable
fun singleimage(index: String, mainActivity: MainActivity, navController: NavHostController, value: String, id: String) {
    // index is the position PictureGrid reported, carried through the route as text and parsed
    // back here.
    val picture = Content.pictures(mainActivity, "quotes", id)[index.toInt()]
    Page(value) {
        Picture(picture, Modifier.fillMaxWidth().height(300.dp))
        DownloadButton(mainActivity, picture)
        FavouriteButton(mainActivity, Favourites.QUOTES, picture)
    }
}

/** Favourite quotes, wallpapers and videos in tabs; [position] selects the tab. */
@Composable
fun favouriteScreen(navController: NavHostController, mainActivity: MainActivity, position: String) {
    // A position that is not a number falls back to tab 0. The tab is remembered, so position is
    // read only on first composition.
    var tab by remember { mutableStateOf(position.toIntOrNull() ?: 0) }
    // The list order fixes the tab indices used below: 0 quotes, 1 wallpapers, 2 videos.
    val kinds = listOf(Favourites.QUOTES to R.string.quotes, Favourites.WALLPAPERS to R.string.wallpapers, Favourites.VIDEOS to R.string.videos)
    Page(stringResource(R.string.favourites)) {
        TabRow(tab) { kinds.forEachIndexed { i, kind -> Tab(tab == i, { tab = i }, text = { Text(stringResource(kind.second)) }) } }
        // Read on each composition, so a favourite removed on the per-item screen is gone after
        // navigating back.
        val items = Favourites.list(mainActivity, kinds[tab].first)
        if (items.isEmpty()) Label(stringResource(R.string.no_favourites))
        items.forEachIndexed { i, item ->
            if (tab == 2) {
                // Video favourites store the video id. Title and thumbnail come from Content, and
                // the thumbnail name travels in the route.
                val video = Content.video(mainActivity, item)
                val thumbnail = video.getString("thumbnail")
                Entry(video.getString("title"), { Picture(thumbnail, Modifier.size(64.dp)) }) {
                    navController.navigate(Screen.favvideo.with(thumbnail, item))
                }
            } else Picture(item, Modifier.fillMaxWidth().height(160.dp).clickable {
                // Quotes and wallpapers pass their position in this list, and FavouritePicture
                // reads the same list again to find the item.
                navController.navigate((if (tab == 0) Screen.favouritequotes else Screen.wallpaperfavourite).with(i))
            })
        }
    }
}

/**
 * index is a position within the quotes favourites list shown in tab 0.
 */
@Composable
fun favouritequotes(navController: NavHostController, mainActivity: MainActivity, index: String) =
    FavouritePicture(mainActivity, Favourites.QUOTES, index)
