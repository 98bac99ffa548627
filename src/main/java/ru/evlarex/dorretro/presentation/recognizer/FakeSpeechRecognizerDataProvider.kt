/*
 * Declares an internal class that has no members or constructor parameters.
 */
package ru.evlarex.dorretro.presentation.recognizer

internal class FakeSpeechRecognizerDataProvider
