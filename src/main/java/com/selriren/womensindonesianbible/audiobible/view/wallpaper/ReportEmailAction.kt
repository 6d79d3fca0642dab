/*
 * A no-argument click callback that hands the activity and the fixed text "Report" to
 * initShareIntent.
 */
package com.selriren.womensindonesianbible.audiobible.view.wallpaper

import com.selriren.womensindonesianbible.audiobible.MainActivity
import com.selriren.womensindonesianbible.audiobible.view.initShareIntent

internal class ReportEmailAction(private val mainActivity: MainActivity)  : () -> Unit {
    override operator fun invoke() {
        initShareIntent(mainActivity, "Report")
    }
}
