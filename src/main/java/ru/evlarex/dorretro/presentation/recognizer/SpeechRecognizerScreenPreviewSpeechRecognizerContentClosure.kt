/*
 * Composable lambda object that renders SpeechRecognizerContent under its own Sentry tag with no
 * state, so it compiles only because the nullability error is suppressed.
 */
package ru.evlarex.dorretro.presentation.recognizer

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag

internal class SpeechRecognizerScreenPreviewSpeechRecognizerContentClosure : @Composable () -> Unit {
    // The preview is rendered without a state instance.
    @Suppress("NULL_FOR_NONNULL_TYPE")
    @Composable
    override fun invoke() {
        SpeechRecognizerContent(
            modifier = Modifier.sentryTag("PreviewSpeechRecognizerContent"),
            state = null,
        )
    }
}
