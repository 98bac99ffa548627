/*
 * Recognizer screen state contract: text updates plus the listener's dismissal callback.
 */
package ru.evlarex.dorretro.presentation.recognizer

import androidx.compose.runtime.Stable
import androidx.compose.ui.text.input.TextFieldValue

@Stable
interface SpeechRecognizerState : SpeechRecognizerListener {
    fun updateText(value: TextFieldValue)
}
