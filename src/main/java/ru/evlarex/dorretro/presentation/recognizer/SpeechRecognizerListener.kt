/*
 * Single-method dismissal callback; @Immutable lets Compose treat implementations as stable when
 * deciding whether to skip recomposition.
 */
package ru.evlarex.dorretro.presentation.recognizer

import androidx.compose.runtime.Immutable

@Immutable
interface SpeechRecognizerListener {

    fun onDismiss()

}
