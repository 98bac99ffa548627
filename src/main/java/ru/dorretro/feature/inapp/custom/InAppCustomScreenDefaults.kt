/*
 * Holds one fixed width value for the custom in-app screen.
 */
package ru.dorretro.feature.inapp.custom

import androidx.compose.runtime.Stable

@Stable
class InAppCustomScreenDefaults {
    companion object {
        val width: Float = 361f
    }
}
