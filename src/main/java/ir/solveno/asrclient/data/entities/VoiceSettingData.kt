/*
 * Holds a mutable language, accent and three on/off flags, and is Serializable so it can be passed
 * whole.
 */
package ir.solveno.asrclient.data.entities

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class VoiceSettingData(
    var lang: String,
    var accent: String,
    var isPunctuationsActive: Boolean,
    var isNumbersActive: Boolean,
    var isDateActive: Boolean
): Serializable
