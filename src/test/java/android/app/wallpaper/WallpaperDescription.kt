// Robolectric 4.18.1's WallpaperManager shadow names this Android 16 class, which the Android 15
// jar lacks, so WallpaperManager cannot load under Robolectric without it. Only the name is needed.
package android.app.wallpaper

/**
 * Empty body with the default constructor, declared under the platform package name.
 */
class WallpaperDescription
