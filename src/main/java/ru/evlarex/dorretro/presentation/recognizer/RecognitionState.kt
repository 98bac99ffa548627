/*
 * Enumerates four recognition states; @Immutable marks the enum as stable for Compose.
 */
package ru.evlarex.dorretro.presentation.recognizer

import androidx.compose.runtime.Immutable

@Immutable
enum class RecognitionState {
    INITIAL, RECORDING, ERROR, EDIT_OR_SEND
}
