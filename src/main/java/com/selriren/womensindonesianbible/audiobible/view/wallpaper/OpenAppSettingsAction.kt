/*
 * A no-argument click callback that closes a dialog, then opens the system app-details settings
 * screen for this app.
 */
package com.selriren.womensindonesianbible.audiobible.view.wallpaper

import android.content.Intent
import android.net.Uri
import android.provider.Settings

import androidx.compose.runtime.MutableState

import com.selriren.womensindonesianbible.audiobible.MainActivity

internal class OpenAppSettingsAction(private  val openDialog : MutableState<Boolean>, private val mainActivity: MainActivity) : () -> Unit {
    override operator fun invoke() {
        // The dialog flag is cleared first, so the dialog is gone when the user comes back.
        openDialog.value = false
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS

        // Uri.fromParts yields a package: URI naming this app, which tells the settings screen
        // whose details to show.
        val uri = Uri.fromParts("package", mainActivity.packageName, null)
        intent.data = uri
        mainActivity.startActivity(intent)
    }
}
