/*
 * Row-scoped composable that picks the microphone hint: the "again" string when state.text has
 * non-whitespace content, otherwise the first-time string. The row scope argument is not used.
 */
package ru.evlarex.dorretro.presentation.recognizer

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.dorretro.R

internal class SpeechRecognizerScreenSpeechRecognizerContentClosure2x4(
    val state: SpeechRecognizerStateImpl,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Text(
            text =
                if (state.text.isNotBlank()) {
                    stringResource(id = R.string.press_and_hold_mic_again)
                } else {
                    stringResource(id = R.string.press_and_hold_mic)
                },
            modifier = Modifier.sentryTag("SpeechRecognizerContent"),
        )
    }
}
