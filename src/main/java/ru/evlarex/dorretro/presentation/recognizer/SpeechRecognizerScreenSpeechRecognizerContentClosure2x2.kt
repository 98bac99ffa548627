/*
 * Sheet body text field bound to the recognizer state. It shows displayingText, sends each edit to
 * updateText and is disabled while recording. A clear button appears only when state.text has
 * non-whitespace characters.
 */
package ru.evlarex.dorretro.presentation.recognizer

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.NpOutlinedTextField
import ru.dorretro.core.compose.theme.NpTheme

internal class SpeechRecognizerScreenSpeechRecognizerContentClosure2x2(
    val state: SpeechRecognizerStateImpl,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The field shows displayingText, but the clear button checks text, so the two properties
        // decide different things.
        NpOutlinedTextField(
            value = state.displayingText,
            onValueChange = state::updateText,
            modifier =
                Modifier
                    .sentryTag("SpeechRecognizerContent")
                    .then(Modifier.fillMaxWidth().padding(horizontal = 16.dp)),
            enabled = !state.isRecording,
            textStyle = NpTheme.typography.body,
            label = { Text(text = stringResource(id = R.string.recognize_product)) },
            trailingIcon = {
                if (state.text.isNotBlank()) {
                    // Clearing goes through the same updateText call as typing, with an empty
                    // value, so any handling of normal edits also runs here.
                    IconButton(
                        onClick = { state.updateText(TextFieldValue("")) },
                        modifier = Modifier.sentryTag("SpeechRecognizerContent"),
                    ) {
                        Icon(imageVector = Icons.Outlined.Close, contentDescription = null)
                    }
                }
            },
        )
    }
}
