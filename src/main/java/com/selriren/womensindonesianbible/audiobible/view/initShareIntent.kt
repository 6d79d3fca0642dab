/*
 * Builds a SENDTO intent with a mailto URI for the support_email string and starts it from the
 * activity. The subject is always set, and the body only when it is non-null.
 */
package com.selriren.womensindonesianbible.audiobible.view

import android.content.Intent
import android.net.Uri
import com.selriren.womensindonesianbible.audiobible.MainActivity
import com.selriren.womensindonesianbible.audiobible.R

/** Starts an e-mail to the support address with [subject] and, when given, [body]. */
fun initShareIntent(mainActivity: MainActivity, subject: String, body: String? = null) {
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + mainActivity.getString(R.string.support_email)))
        .putExtra(Intent.EXTRA_SUBJECT, subject)
    if (body != null) intent.putExtra(Intent.EXTRA_TEXT, body)
    mainActivity.startActivity(intent)
}
