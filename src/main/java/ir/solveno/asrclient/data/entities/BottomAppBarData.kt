/*
 * Groups optional menuId and navIcon values with a required floatIcon and a style.
 */
package ir.solveno.asrclient.data.entities

import androidx.annotation.Keep

@Keep
data class BottomAppBarData(
    val menuId: Int?,
    val navIcon: Int?,
    val floatIcon: Int,
    val style: BottomAppBarStyle
)
