/*
 * Defines each destination's route pattern as a singleton Screen object. MainActivity registers
 * route with the NavHost, and callers build concrete paths with with, which keeps the text before
 * the first "/{" and appends each argument, URI-encoded, as its own segment. For example,
 * singleimage.with(4, "a b", 7) gives "singleimage/4/a%20b/7", and with() on a route without
 * placeholders returns the route unchanged. with does not check how many arguments it gets, so
 * callers must supply them in placeholder order.
 */
package com.selriren.womensindonesianbible.audiobible.navigation

import android.net.Uri

/**
 * The destinations' routes; each {argument} is named as its destination class reads it.
 */
sealed class Screen(val route: String) {
    /** The route with its arguments filled in, in order. */
    fun with(vararg args: Any?) =
        route.substringBefore("/{") + args.joinToString("") { "/" + Uri.encode(it.toString()) }

    object home : Screen("home")
    object wallpapercategory : Screen("wallpapercategory")
    object wallpapers : Screen("wallpapers/{imagecategoryid}/{imagecategoryname}")
    object wallpaperdownload : Screen("wallpaperdownload/{index}/{value}")
    object wallpaperfavourite : Screen("wallpaperfavourite/{index}")
    object images : Screen("images/{imagecategoryid}/{imagecategoryname}")
    object singleimage : Screen("singleimage/{index}/{value}/{id}")
    /**
     * The home menu opens this destination with position 0.
     */
    object favourite : Screen("favourite/{position}")
    object favouritequotes : Screen("favouritequotes/{index}")
    object videocategory : Screen("videocategory")
    object videoshow : Screen("videoshow/{category_id}/{category_name}")
    object videoplay : Screen("videoplay/{index}/{video_id}/{category_name1}")
    object favvideo : Screen("favvideo/{videoimage}/{id}")
    object videofavourite : Screen("videofavourite/{videoimage}/{id}")
    object miracleprayers : Screen("miracleprayers")
    object miracleprayer : Screen("miracleprayer/{index}")
    object feedback : Screen("feedback/{screenName}")
    object aboutus : Screen("aboutus")
    object termsandCondition : Screen("termsandcondition")
    object privacy : Screen("privacy")
    object subscription : Screen("subscription")
}
