/*
 * Serves the bundled content file and stores the user's favourites. Content parses the raw JSON on
 * first use and keeps the parsed object for the life of the process. Every lookup goes through
 * list, and category, pictures, videos and video narrow that list by id with first, which throws
 * NoSuchElementException when nothing matches. Favourites keeps each kind as one comma-joined
 * string in the "favourites" preferences.
 */
package com.selriren.womensindonesianbible.audiobible.view

import android.content.Context
import com.selriren.womensindonesianbible.audiobible.R
import org.json.JSONArray
import org.json.JSONObject

/**
 * The app's content, res/raw/content.json: "wallpapers" and "quotes" (categories with pictures),
 * "videos" (categories with videos) and "prayers".
 */
object Content {
    private var json: JSONObject? = null

    private fun json(context: Context) = json
        ?: JSONObject(context.resources.openRawResource(R.raw.content).bufferedReader().readText()).also { json = it }

    fun list(context: Context, section: String) = json(context).getJSONArray(section).objects()

    /**
     * Ids are compared as strings, so a null id never matches and the call throws.
     */
    fun category(context: Context, section: String, id: String?) = list(context, section).first { it.getString("id") == id }

    fun pictures(context: Context, section: String, id: String?) = category(context, section, id).getJSONArray("pictures").strings()

    fun videos(context: Context, categoryId: String?) = category(context, "videos", categoryId).getJSONArray("videos").objects()

    fun video(context: Context, id: String?) =
        list(context, "videos").flatMap { it.getJSONArray("videos").objects() }.first { it.getString("id") == id }

    /** The id of the resource [name] in res/[type]. */
    fun resource(context: Context, name: String, type: String = "drawable") =
        context.resources.getIdentifier(name, type, context.packageName)

    private fun JSONArray.objects() = (0 until length()).map { getJSONObject(it) }
    private fun JSONArray.strings() = (0 until length()).map { getString(it) }
}

/** Favourite quotes, wallpapers and videos: each kind an ordered list kept in SharedPreferences. */
object Favourites {
    const val QUOTES = "quotes"
    const val WALLPAPERS = "wallpapers"
    const val VIDEOS = "videos"

    private fun prefs(context: Context) = context.getSharedPreferences("favourites", Context.MODE_PRIVATE)

    /**
     * A missing key reads as "", which splits into one empty item that the filter drops; a stored
     * "a,b" gives [a, b].
     */
    fun list(context: Context, kind: String) = prefs(context).getString(kind, "")!!.split(",").filter { it.isNotEmpty() }

    /** Adds [item] to the [kind] favourites, or removes it when it is there; true when it is added. */
    fun toggle(context: Context, kind: String, item: String): Boolean {
        val items = list(context, kind)
        // With "a,b" stored, toggling "a" writes "b" and returns false, and toggling "c" writes
        // "a,b,c" and returns true; apply updates the in-memory value at once and writes it to
        // disk later.
        prefs(context).edit().putString(kind, (if (item in items) items - item else items + item).joinToString(",")).apply()
        return item !in items
    }
}
