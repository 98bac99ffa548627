/*
 * Implements SpeechRecognizerListener with an onDismiss that does nothing.
 */
package ru.evlarex.dorretro.presentation.recognizer

class FakeSpeechRecognizerDataProviderGetSpeechRecognizerListenerClosure : SpeechRecognizerListener {
    override fun onDismiss() = Unit
}
