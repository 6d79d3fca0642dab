// Package view.Image sits in this folder with view.image, so that no two folders differ by case alone.
package com.selriren.womensindonesianbible.audiobible.view.Image

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.selriren.womensindonesianbible.audiobible.MainActivity
import com.selriren.womensindonesianbible.audiobible.navigation.Screen
import com.selriren.womensindonesianbible.audiobible.view.Content
import com.selriren.womensindonesianbible.audiobible.view.Page
import com.selriren.womensindonesianbible.audiobible.view.PictureGrid

/** The quote category [id]'s pictures under its [name]. */
@Composable
fun images(mainActivity: MainActivity, navController: NavHostController, id: String, name: String) =
    Page(name) { PictureGrid(Content.pictures(mainActivity, "quotes", id)) { navController.navigate(Screen.singleimage.with(it, name, id)) } }
