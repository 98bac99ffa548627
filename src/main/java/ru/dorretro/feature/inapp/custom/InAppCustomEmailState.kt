/*
 * Declares the one email-change callback for UI code, marked stable for Compose.
 */
package ru.dorretro.feature.inapp.custom

import androidx.compose.runtime.Stable

@Stable
interface InAppCustomEmailState {
    fun onEmailChange(text: String)
}
