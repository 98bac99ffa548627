/*
 * Events the screen's handlers emit: dismissal, recording toggle, close with text.
 */
package ru.evlarex.dorretro.presentation.recognizer

sealed interface SpeechRecognizerUiEvent {
    object Dismiss : SpeechRecognizerUiEvent
    object StartOrStopRecording : SpeechRecognizerUiEvent
    data class CloseWithResult(val text: String) : SpeechRecognizerUiEvent
}
