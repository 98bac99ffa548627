/*
 * Composables that show the speech recognizer as a bottom sheet driven by a state object, plus a
 * circle that follows microphone amplitude. SpeechRecognizerScreen only takes the view model's
 * state and hands it to SpeechRecognizerContent. SpeechRecognizerContent wraps NpBottomSheet,
 * routes dismissal to state.onDismiss and builds the sheet body as a closure object from the
 * state, the keyboard controller and the modifier. VoiceRecordingAnimation reads amplitude through
 * a lambda and animates the drawn radius toward it.
 */
package ru.evlarex.dorretro.presentation.recognizer

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import io.sentry.compose.SentryModifier.sentryTag
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.NpBottomSheet

@Composable
fun SpeechRecognizerContent(
    state: SpeechRecognizerStateImpl,
    modifier: Modifier = Modifier,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // The caller's modifier is applied to the sheet and also passed to the body closure.
    NpBottomSheet(
        modifier = Modifier.sentryTag("SpeechRecognizerContent").then(modifier),
        onDismiss = state::onDismiss,
        body = SpeechRecognizerScreenSpeechRecognizerContentClosure2(state, keyboardController, modifier),
    )
}

@Composable
fun SpeechRecognizerScreen(
    viewModel: SpeechRecognizerViewModel,
    modifier: Modifier,
) {
    SpeechRecognizerContent(
        modifier = Modifier.sentryTag("SpeechRecognizerScreen").then(modifier),
        state = viewModel.state,
    )
}

@Composable
internal fun VoiceRecordingAnimation(
    color: Color,
    currentAmplitude: () -> Float,
    modifier: Modifier = Modifier,
) {
    val density = LocalDensity.current
    // The derived state is created once with no keys, so it keeps reading through the lambda from
    // the first composition, and recomposition follows only changes in the value it returns.
    val calculatedRadius by remember {
        derivedStateOf { currentAmplitude() }
    }

    // Amplitude is taken as dp: 20f at density 2 gives a 40 px target, and each new target
    // restarts a 200 ms tween from the current radius.
    val animatedRadius by animateFloatAsState(
        targetValue = with(density) { calculatedRadius.dp.toPx() },
        animationSpec = tween(durationMillis = 200),
        label = "Circle radius",
    )

    // The circle is centred in the 120 dp square, so a radius of 60 dp reaches the outline, and
    // larger values draw past it.
    Box(
        modifier =
            Modifier
                .sentryTag("VoiceRecordingAnimation")
                .then(
                    Modifier
                        .padding(vertical = 16.dp)
                        .size(120.dp)
                        .border(1.dp, NpTheme.colors.outline, CircleShape)
                        .drawBehind { drawCircle(color = color, radius = animatedRadius) },
                ),
    )
}
