/*
 * Tests the quote and favourites screens. A category's grid leads to one picture whose Favourite
 * button stores it, and the favourites screen's position argument picks the tab. Removing a
 * favourite drops it from its tab on return. Favourites are seeded with toggle before a route is
 * opened.
 */
package com.selriren.womensindonesianbible.audiobible

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.selriren.womensindonesianbible.audiobible.navigation.Screen
import com.selriren.womensindonesianbible.audiobible.view.Favourites
import com.selriren.womensindonesianbible.audiobible.view.utils
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class ImageTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun quoteCategoryToOnePictureAndFavourite() {
        // Pictures are found by name because Picture uses the name as its content description.
        rule.click("Hope")
        rule.shows("quote_teal")
        rule.click("quote_red")
        assertEquals("ImageScreen", utils.backCondition)
        // The picture page is titled with the category name carried through the route.
        rule.shows("Hope")
        rule.shows("Download")
        rule.click("Favourite")
        // A single stored quote shows that the Favourite button went through Favourites.toggle.
        assertEquals(listOf("quote_red"), Favourites.list(rule.activity, Favourites.QUOTES))
    }

    @Test
    fun positionChoosesTheTabAndAnEmptyTabSaysSo() {
        Favourites.toggle(rule.activity, Favourites.WALLPAPERS, "wall_green")
        // Position 1 opens the wallpapers tab, following the tab order in favouriteScreen.
        rule.open(Screen.favourite.with(1))
        rule.shows("wall_green")
        rule.click("Quotes")
        rule.shows("No favourites yet")
    }

    @Test
    fun unfavouriteRemovesTheQuoteFromItsTab() {
        Favourites.toggle(rule.activity, Favourites.QUOTES, "quote_orange")
        Favourites.toggle(rule.activity, Favourites.QUOTES, "quote_teal")
        rule.open(Screen.favourite.with(0))
        rule.click("quote_teal")
        // Opening a favourite picture leaves the tag at FavScreen.
        assertEquals("FavScreen", utils.backCondition)
        rule.click("Remove from favourites")
        rule.back()
        rule.shows("quote_orange")
        // No node with that description remains, so the removed quote is gone from the list, not
        // just hidden.
        rule.onAllNodes(hasContentDescription("quote_teal")).assertCountEquals(0)
    }
}
