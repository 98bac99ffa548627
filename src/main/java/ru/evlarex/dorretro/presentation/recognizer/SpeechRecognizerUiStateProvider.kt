/*
 * Supplies a preview state whose text update and dismissal do nothing, so previews need no view
 * model. take(1) stops the endless generateSequence after one instance.
 */
package ru.evlarex.dorretro.presentation.recognizer

import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class SpeechRecognizerUiStateProvider : PreviewParameterProvider<SpeechRecognizerState> {
    override val values: Sequence<SpeechRecognizerState> = generateSequence {
        object : SpeechRecognizerState {
            override fun updateText(value: TextFieldValue) = Unit
            override fun onDismiss() = Unit
        }
    }.take(1)
}
