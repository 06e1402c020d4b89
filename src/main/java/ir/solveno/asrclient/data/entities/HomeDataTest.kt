/*
 * Pairs a required title string with a required desc string.
 */
package ir.solveno.asrclient.data.entities

import androidx.annotation.Keep

@Keep
data class HomeDataTest(
    val title: String,
    val desc: String
)
