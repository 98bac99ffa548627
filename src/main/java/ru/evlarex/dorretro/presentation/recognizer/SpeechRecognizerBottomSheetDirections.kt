/*
 * Holds no navigation actions, because the constructor is private and the companion object is
 * empty.
 */
package ru.evlarex.dorretro.presentation.recognizer

class SpeechRecognizerBottomSheetDirections private constructor() {
    companion object
}
