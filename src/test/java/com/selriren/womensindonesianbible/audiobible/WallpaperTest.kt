/*
 * Covers the wallpaper flow: categories, the wallpaper grid, one wallpaper's page, setting it,
 * favouriting it, and downloading it with and without the image permission. The Robolectric
 * shadows record the results in place of real storage, so tests read the system wallpaper bitmap,
 * the content resolver's insert statements, the latest toast and the permission request. Screens
 * are named by utils.backCondition, and tests open routes directly wherever tapping there from the
 * start screen is not what is under test.
 */
package com.selriren.womensindonesianbible.audiobible

import android.Manifest
import android.app.WallpaperManager
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.MediaStore
import android.provider.Settings
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.selriren.womensindonesianbible.audiobible.navigation.Screen
import com.selriren.womensindonesianbible.audiobible.view.Favourites
import com.selriren.womensindonesianbible.audiobible.view.utils
import org.junit.Assert.*
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(AndroidJUnit4::class)
class WallpaperTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun categoriesToWallpapersToOneWallpaper() {
        rule.click("Wallpapers")
        rule.click("Flowers")
        // Wallpapers are listed by their content description, which is the image name.
        rule.shows("wall_pink")
        rule.click("wall_yellow")
        assertEquals("wallpapersdownloadScreen", utils.backCondition)
        rule.shows("wall_yellow")
    }

    @Test
    fun backFromWallpapersGoesToTheCategoriesThenHome() {
        // The screen is opened directly, so back must follow the app's own rule and go to the
        // categories, not to whatever screen came before.
        rule.open(Screen.wallpapers.with(1, "Nature"))
        rule.back()
        rule.shows("Flowers")
        assertEquals("WallScreen", utils.backCondition)
        // A second back leaves the categories for home.
        rule.back()
        assertEquals("home", utils.backCondition)
    }

    @Test
    fun setAsWallpaper() {
        rule.open(Screen.wallpaperdownload.with(0, 1))
        rule.click("Set as wallpaper")
        // Setting the wallpaper leaves a system wallpaper bitmap on the shadow WallpaperManager.
        assertNotNull(shadowOf(WallpaperManager.getInstance(rule.activity)).getBitmap(WallpaperManager.FLAG_SYSTEM))
    }

    @Test
    fun favouriteThenItsFavouriteScreen() {
        // Arguments 1, 1 open the wallpaper stored as "wall_blue", as the next check shows.
        rule.open(Screen.wallpaperdownload.with(1, 1))
        rule.click("Favourite")
        assertEquals(listOf("wall_blue"), Favourites.list(rule.activity, Favourites.WALLPAPERS))
        rule.open(Screen.favourite.with(1))
        rule.click("wall_blue")
        // The favourite copy of the page keeps its own screen name, spelled as the app records it.
        assertEquals("wallapaperfavScreen", utils.backCondition)
        rule.shows("Set as wallpaper")
        rule.click("Remove from favourites")
        assertEquals(emptyList<String>(), Favourites.list(rule.activity, Favourites.WALLPAPERS))
    }

    @Test
    fun downloadGrantedSavesAPngToPictures() {
        // The permission is granted before the tap, so Download saves at once and never asks.
        shadowOf(rule.activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        rule.open(Screen.wallpaperdownload.with(0, 2))
        rule.click("Download")
        // The newest insert is the one the download just made.
        val saved = shadowOf(rule.activity.contentResolver).insertStatements.last()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.uri)
        assertEquals("wall_pink.png", saved.contentValues.getAsString(MediaStore.Images.Media.DISPLAY_NAME))
        // The image goes to Pictures under its name plus ".png".
        assertEquals("Pictures", saved.contentValues.getAsString(MediaStore.Images.Media.RELATIVE_PATH))
        assertEquals("Saved to Pictures", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun downloadRefusedShowsTheDialogWhoseSettingsOpensTheAppsDetails() {
        // No permission is granted here, so Download has to ask for it.
        rule.open(Screen.wallpaperdownload.with(0, 2))
        rule.click("Download")
        // The shadow records the request, so the test can answer it itself.
        val request = shadowOf(rule.activity).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.READ_MEDIA_IMAGES), request.requestedPermissions)
        // The denial is fed back through the activity's own result callback on the UI thread, as
        // the system would deliver it.
        rule.runOnUiThread {
            rule.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        }
        // The refusal dialog offers Dismiss and Settings.
        rule.shows("Dismiss")
        rule.click("Settings")
        val settings = nextIntent()!!
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // Settings opens this app's details page, addressed as "package:" followed by the package
        // name.
        assertEquals("package:" + rule.activity.packageName, settings.dataString)
        // The refused download must not insert anything.
        assertTrue(shadowOf(rule.activity.contentResolver).insertStatements.isEmpty())
    }
}
