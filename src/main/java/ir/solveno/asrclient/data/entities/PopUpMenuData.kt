/*
 * Bundles an integer id, icon and color with a title string for one pop-up menu item.
 */
package ir.solveno.asrclient.data.entities

import androidx.annotation.Keep

@Keep
data class PopUpMenuData(
    val id: Int,
    val title: String,
    val icon: Int,
    val color: Int
)
