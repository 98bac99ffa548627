/*
 * Renders the recognizer content as a composable lambda object for a Column. A scrolling column
 * holds the microphone area and the status text. The scroll modifier is joined to a nested-scroll
 * interop connection so it can take part in nested scrolling with a view-based parent. After that
 * column come the text area, under custom selection colours, and a full-width button. Click
 * handlers are the two modes of SpeechRecognizerClickAction, and each is remembered so it is
 * rebuilt only when its keys change.
 */
package ru.evlarex.dorretro.presentation.recognizer

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.modifier.clickableNoRipple
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.core.ui.model.asComposableString
import ru.evlarex.dorretro.R

internal class SpeechRecognizerScreenSpeechRecognizerContentClosure2(
    val state: SpeechRecognizerStateImpl,
    val controller: SoftwareKeyboardController?,
    val modifier: Modifier,
) : @Composable (ColumnScope) -> Unit {

    @Suppress("LongMethod")
    @Composable
    override operator fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier
                .nestedScroll(rememberNestedScrollInteropConnection())
                .verticalScroll(rememberScrollState())
                .fillMaxSize(1f),
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize(1f)
                    .align(Alignment.CenterHorizontally),
                contentAlignment = Alignment.Center,
            ) {
                // The animation gets Color.Unspecified while not recording. Its amplitude lambda
                // is remembered per state, and the supplier result is read on each call and cast
                // to Float, so a non-Float value throws ClassCastException.
                VoiceRecordingAnimation(
                    color = when {
                        state.isRecording -> NpTheme.colors.indicatorsStubBrand
                        else -> Color.Unspecified
                    },
                    currentAmplitude = remember(state) {
                        { SpeechRecognizerStateSupplier(state, 0).invoke() as Float }
                    },
                    modifier = Modifier,
                )
                // The caller's modifier is applied to the icon only, not to the columns, and size
                // and click handling are chained after it.
                Icon(
                    painter = painterResource(R.drawable.ic_microphone),
                    contentDescription = null,
                    modifier = modifier
                        .size(80.dp)
                        .clickableNoRipple(
                            onClick = remember(controller, state) {
                                // This argument order selects the record-toggle mode; remember
                                // keyed on controller and state reuses the same handler across
                                // recompositions until one of them changes.
                                SpeechRecognizerClickAction(controller, state)
                            },
                        ),
                    tint = when {
                        // highlighted is an untyped State, so it is cast to Boolean here and must
                        // hold one.
                        state.highlighted.value as Boolean -> NpTheme.colors.iconMainVoiceAccent
                        else -> NpTheme.colors.surfacePrimary
                    },
                )
            }
            // uiText is also untyped and must hold a UiText, which is resolved to a string during
            // composition.
            Text(
                text = (state.uiText.value as UiText).asComposableString(),
                modifier = Modifier
                    .fillMaxSize(1f)
                    .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                color = NpTheme.colors.typePrimary,
                textAlign = TextAlign.Center,
                style = NpTheme.typography.body1,
            )
        }
        // Emitted into the caller's column after the scrolling column, not inside it; both
        // selection colours are Unspecified for this text area.
        CompositionLocalProvider(
            LocalTextSelectionColors provides TextSelectionColors(Color.Unspecified, Color.Unspecified),
            content = SpeechRecognizerScreenSpeechRecognizerContentClosure2x2(state),
        )
        NpButton(
            onClick = remember(state, controller) {
                // This argument order selects the close-with-result mode; swapping it would toggle
                // recording instead.
                SpeechRecognizerClickAction(state, controller)
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(all = 16.dp),
            content = SpeechRecognizerScreenSpeechRecognizerContentClosure2x4(state),
        )
    }
}
