/*
 * Builds the wallpaper screens and the picture actions they share with quotes. These are browsing
 * a category, one wallpaper with download, set-wallpaper and favourite buttons, and a favourite
 * found by its position in the stored list. Both actions decode the picture's drawable into a
 * Bitmap. Download first checks for a storage or media permission and then writes a PNG through
 * MediaStore.
 */
package com.selriren.womensindonesianbible.audiobible.view.wallpaper

import android.Manifest
import android.app.WallpaperManager
import android.content.ContentValues
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.navigation.NavHostController
import com.selriren.womensindonesianbible.audiobible.MainActivity
import com.selriren.womensindonesianbible.audiobible.R
import com.selriren.womensindonesianbible.audiobible.navigation.Screen
import com.selriren.womensindonesianbible.audiobible.view.*

/** True while a category's wallpapers show, false on the category list; the back handling reads it. */
var showingWallpapers = false
    private set

/**
 * A public way to write showingWallpapers, whose own setter is private to this file.
 */
fun setWallcat(value: Boolean) {
    showingWallpapers = value
}

@Composable
fun wallpapercategory(navController: NavHostController, mainActivity: MainActivity) =
    Page(stringResource(R.string.wallpapers)) { CategoryEntries(mainActivity, navController, "wallpapers", Screen.wallpapers) }

@Composable
fun wallpapers(mainActivity: MainActivity, navController: NavHostController, id: String, name: String) {
    // This runs during composition, so the flag is set again on every recomposition; nothing in
    // this function sets it back to false.
    setWallcat(true)
    // it is the tapped picture's position; together with the category id it lets wallpaperdownload
    // find the same picture again.
    Page(name) { PictureGrid(Content.pictures(mainActivity, "wallpapers", id)) { navController.navigate(Screen.wallpaperdownload.with(it, id)) } }
}

/** The wallpaper at [index] of the category [value]. */
@Composable
fun wallpaperdownload(index: String, mainActivity: MainActivity, navController: NavHostController, value: String) {
    // value is the category id from the route, and index is the position PictureGrid reported.
    val picture = Content.pictures(mainActivity, "wallpapers", value)[index.toInt()]
    // The wallpaper page is the sheet's content, and the More button the sheet provides goes into
    // the top bar's actions.
    MenuSheet(mainActivity, navController) { more ->
        Page(stringResource(R.string.wallpapers), actions = more) {
            Picture(picture, Modifier.fillMaxWidth().height(300.dp))
            DownloadButton(mainActivity, picture)
            SetWallpaperButton(mainActivity, picture)
            FavouriteButton(mainActivity, Favourites.WALLPAPERS, picture)
        }
    }
}

@Composable
fun wallpaperfavourite(navController: NavHostController, mainActivity: MainActivity, index: String) =
    FavouritePicture(mainActivity, Favourites.WALLPAPERS, index) { SetWallpaperButton(mainActivity, it) }

/** The favourite of [kind] at [index], with [actions] and un-favourite. */
@Composable
fun FavouritePicture(mainActivity: MainActivity, kind: String, index: String, actions: @Composable (String) -> Unit = {}) {
    // Remembered once, so the picture stays on screen even after un-favouriting removes it from
    // the list. An index past the end gives null and an empty page.
    val picture = remember { Favourites.list(mainActivity, kind).getOrNull(index.toInt()) }
    Page(stringResource(R.string.favourites)) {
        if (picture != null) {
            Picture(picture, Modifier.fillMaxWidth().height(300.dp))
            // Extra buttons depend on the kind: wallpapers pass SetWallpaperButton, quotes pass
            // none.
            actions(picture)
            FavouriteButton(mainActivity, kind, picture)
        }
    }
}

/**
 * Decodes the full drawable that Content.resource resolves for picture; both setting the wallpaper
 * and saving use it.
 */
private fun bitmap(mainActivity: MainActivity, picture: String) =
    BitmapFactory.decodeResource(mainActivity.resources, Content.resource(mainActivity, picture))

@Composable
fun SetWallpaperButton(mainActivity: MainActivity, picture: String) = ActionButton(stringResource(R.string.set_wallpaper)) {
    WallpaperManager.getInstance(mainActivity).setBitmap(bitmap(mainActivity, picture))
    // The toast shows once setBitmap has returned.
    Toast.makeText(mainActivity, R.string.wallpaper_set, Toast.LENGTH_SHORT).show()
}

/**
 * Saves [picture] as a PNG in the shared Pictures folder once the storage permission is granted;
 * refused, a dialog offers the app's settings.
 */
@Composable
fun DownloadButton(mainActivity: MainActivity, picture: String) {
    // OpenAppSettingsAction also receives this state.
    val openDialog = remember { mutableStateOf(false) }
    val permission = if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.WRITE_EXTERNAL_STORAGE
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {
        if (it) savePicture(mainActivity, picture) else openDialog.value = true
    }
    ActionButton(stringResource(R.string.download)) {
        // If already granted, the picture is saved at once. Otherwise the launcher asks, and its
        // result either saves or, when refused, opens the dialog.
        if (ContextCompat.checkSelfPermission(mainActivity, permission) == PackageManager.PERMISSION_GRANTED) savePicture(mainActivity, picture)
        else launcher.launch(permission)
    }
    // The confirm button opens the app settings through OpenAppSettingsAction. Dismissing, or
    // tapping outside, only hides the dialog.
    if (openDialog.value) AlertDialog(
        onDismissRequest = { openDialog.value = false },
        text = { Label(stringResource(R.string.permission_needed), color = Color.Black) },
        confirmButton = { Button(OpenAppSettingsAction(openDialog, mainActivity)) { Label(stringResource(R.string.settings)) } },
        dismissButton = { Button({ openDialog.value = false }) { HomeDismissLabel() } }
    )
}

private fun savePicture(mainActivity: MainActivity, picture: String) {
    val values = ContentValues().apply {
        // The file is named after the picture, for example wall_green becomes wall_green.png.
        put(MediaStore.Images.Media.DISPLAY_NAME, "$picture.png")
        put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
    }
    val resolver = mainActivity.contentResolver
    // If insert or openOutputStream gives null, nothing is written, but the Saved toast still
    // shows. The PNG is written at quality 100, and use closes the stream.
    resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)?.let { uri ->
        resolver.openOutputStream(uri)?.use { bitmap(mainActivity, picture).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
    Toast.makeText(mainActivity, R.string.saved, Toast.LENGTH_SHORT).show()
}
