/*
 * Holds the fixed sheet height value for the in-app full-screen UI.
 */
package ru.dorretro.feature.inapp.fullscreen

import androidx.compose.runtime.Stable

@Stable
internal object InAppFullScreenDefaults {

    const val sheetHeight = 361f
}
