/*
 * Two bottom app bar placements, kept by @Keep through code shrinking.
 */
package ir.solveno.asrclient.data.entities;

import androidx.annotation.Keep;

@Keep
public enum BottomAppBarStyle {
    CENTER, RIGHT
}
