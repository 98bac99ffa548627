/*
 * Draws the scrollable body of the OTP confirmation scaffold from an OtpConfirmationStateImpl. It
 * shows a tinted header strip, then a width-capped column with the phone description, a
 * max-attempts notice, the code input, and either the resend button or the fallback actions. SMS
 * codes reach the state through an activity-result launcher whose result is written into
 * state.code. Both OtpReceiverEffect and the UI event handler are handed that same launcher. The
 * entered code leaves through onOtpChange, passed to the field as onInputComplete, and resend taps
 * go to onResend.
 */
package ru.evlarex.dorretro.presentation.auth.phone

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.icons.NpIcons
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.broadcast.OtpReceiverEffect
import ru.dorretro.core.ui.compose.component.OtpInputContentState
import ru.dorretro.core.ui.compose.component.OtpInputField
import ru.dorretro.core.compose.icons.filled.Background2
import ru.dorretro.core.ui.contracts.OtpReceiverContract
import ru.dorretro.core.ui.model.HandleUiEventEffect

/**
 * Keeps the state and callbacks so the content lambda reads state fields during composition.
 * Because those fields are snapshot state, changing them recomposes this content.
 */
internal class OtpConfirmationScreenOtpConfirmationScaffoldClosure3(
    private val state: OtpConfirmationStateImpl,
    private val onOtpChange: (String) -> Unit,
    private val onResend: () -> Unit,
) : @Composable (PaddingValues) -> Unit {

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    override fun invoke(contentPadding: PaddingValues) {
        // Modifier order matters: system bar insets apply outside the scroll, while the scaffold's
        // content padding comes after verticalScroll and so scrolls along with the content.
        Column(
            modifier = Modifier
                .systemBarsPadding()
                .verticalScroll(rememberScrollState())
                .padding(contentPadding),
        ) {
            // FillBounds stretches the image across the full width at a fixed 25 dp height,
            // ignoring its aspect ratio, and the tint recolours it with the theme's additional
            // colour.
            Image(
                imageVector = NpIcons.Filled.Background2,
                contentDescription = null,
                modifier = Modifier
                    .height(25.dp)
                    .fillMaxWidth(),
                contentScale = ContentScale.FillBounds,
                colorFilter = ColorFilter.tint(NpTheme.colors.additional),
            )
            // Caps the inner column at OtpConfirmationScreenDefaults.MaxWidth and centres it, so
            // on wide screens the content stays narrow while the header strip above still spans
            // the full width.
            Column(
                modifier = Modifier
                    .widthIn(max = OtpConfirmationScreenDefaults.MaxWidth)
                    .align(Alignment.CenterHorizontally),
            ) {
                // state.phone is formatted into the description string, so assigning a new phone
                // updates this text.
                Text(
                    text = stringResource(id = R.string.otp_confirmation_description, state.phone),
                    color = NpTheme.colors.primary,
                    style = NpTheme.typography.h3,
                    modifier = Modifier
                        .testTag(OtpConfirmationTestTags.TextDescription)
                        .padding(start = 16.dp, top = 32.dp, end = 16.dp),
                )
                Spacer(modifier = Modifier.height(8.dp))
                // Animates between the two values of isMaxAttemptsReached. TextMaxAttemptsReached
                // is composed for both values and receives the flag as visible.
                Crossfade(
                    targetState = state.isMaxAttemptsReached,
                    label = "MaxAttempts Crossfade"
                ) { isMaxAttemptsReached ->
                    TextMaxAttemptsReached(
                        visible = isMaxAttemptsReached
                    )
                }
                Spacer(modifier = Modifier.height(32.dp))
                // Полученный из SMS код подставляется в состояние экрана
                val smsUserConsentRequester = rememberLauncherForActivityResult(OtpReceiverContract()) { code ->
                    if (code != null) state.code = code
                }
                // The launcher's callback ignores a null result, so a cancelled or empty consent
                // leaves the current code unchanged.
                SmsRetrieverEffect()
                // Each consent intent this effect produces is launched through the launcher above.
                OtpReceiverEffect({ intent -> smsUserConsentRequester.launch(intent) }, {})
                // remember keeps one FocusRequester across recompositions. The same instance is
                // attached to the input field below, so the effect can act on that field.
                val focusRequester = remember { FocusRequester() }
                // Keyed on Unit, this effect starts once when the content enters composition and
                // is not restarted by recomposition.
                LaunchedEffect(Unit, OtpConfirmationScreenOtpConfirmationScaffoldClosure3x1x1x3x1(focusRequester))
                // state.uiEvent starts from the confirmation intent given to the state, if there
                // was one, and is handled here with the same launcher as the SMS path.
                HandleUiEventEffect(
                    event = state.uiEvent,
                    onEvent = OtpConfirmationScreenOtpConfirmationScaffoldClosure3x1x1x4x1(smsUserConsentRequester),
                )
                // inputState belongs to the state object. Its contentState also drives
                // showFallbackActions and the resend button's enabled flag below.
                OtpInputField(
                    state = state.inputState,
                    onInputComplete = onOtpChange,
                    modifier = Modifier
                        .testTag(OtpConfirmationTestTags.OtpInputField)
                        .align(Alignment.CenterHorizontally)
                        .focusRequester(focusRequester),
                    horizontalArrangement = Arrangement.spacedBy(24.dp),
                )
                Spacer(modifier = Modifier.height(32.dp))
                // Read once and used twice, as the fallback row's inner padding and as the resend
                // button's content padding, so both layouts line up.
                val buttonContentPadding: PaddingValues = NpButtonDefaults.outlinedContentPadding
                // showFallbackActions is derived in the state and is true whenever
                // inputState.contentState is anything other than Input. Leaving Input therefore
                // swaps the resend button for the fallback row.
                if (state.showFallbackActions) {
                    FlowRow(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .fillMaxWidth()
                            .heightIn(min = 56.dp)
                            .padding(buttonContentPadding),
                        content = OtpConfirmationScreenOtpConfirmationScaffoldClosure3x1x1x5(state),
                    )
                } else {
                    // enabled is false only when inputState.contentState is Success, and a tap
                    // goes straight to onResend.
                    NpButton(
                        onClick = onResend,
                        modifier = Modifier
                            .testTag(OtpConfirmationTestTags.ButtonResend)
                            .padding(horizontal = 16.dp)
                            .fillMaxWidth(),
                        enabled = state.inputState.contentState != OtpInputContentState.Success,
                        colors = NpButtonDefaults.outlined(
                            contentColor = NpTheme.colors.contentAccent
                        ),
                        contentPadding = buttonContentPadding,
                    ) { TextResend() }
                }
                Spacer(modifier = Modifier.height(4.dp))
            }
        }
    }
}
