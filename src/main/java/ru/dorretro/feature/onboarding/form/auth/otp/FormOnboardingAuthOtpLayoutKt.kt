/*
 * Renders the OTP step of onboarding: an optional step indicator, two titles (the second shows the
 * phone number), a code input field, a resend button and a loading dialog. A code reaches the
 * input in one of two ways. The user types it and OtpInputField passes the finished code to
 * onOtpInputComplete, or SmsRetrieverEffect starts the Play services SMS retriever and
 * OtpReceiverEffect hands the received intent to the activity-result launcher, whose result fills
 * otpInputState. Intents in the state's uiEvent go through that same launcher. The layout only
 * reads FormOnboardingAuthOtpState, apart from writing received codes into otpInputState.
 */
package ru.dorretro.feature.onboarding.form.auth.otp

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.android.gms.auth.api.phone.SmsRetriever
import ru.dorretro.core.compose.LargeNpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.modifier.ClickStrategy
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.broadcast.OtpReceiverEffect
import ru.dorretro.core.ui.compose.component.LoadingDialog
import ru.dorretro.core.ui.compose.component.OtpInputContentState
import ru.dorretro.core.ui.compose.component.OtpInputField
import ru.dorretro.core.ui.contracts.OtpReceiverContract
import ru.dorretro.core.ui.model.HandleSuspendUiEventEffect
import ru.dorretro.feature.onboarding.R
import ru.dorretro.feature.onboarding.form.component.FormOnboardingProgressIndicator
import ru.dorretro.feature.onboarding.form.component.FormOnboardingTitle
import ru.dorretro.feature.onboarding.form.component.StyledFormOnboardingTitle

@Composable
internal fun FormOnboardingAuthOtpLayout(
    state: FormOnboardingAuthOtpState,
    onOtpInputComplete: (String) -> Unit,
    onOtpCodeRequestClick: () -> Unit,
    modifier: Modifier,
) {
    // Inside with(state), phone, otpInputState, uiEvent, isTimerActive and timeoutText can be read
    // as bare names.
    with(state) {
        Column(modifier) {
            Spacer(Modifier.height(24.dp))

            val currentStep = state.currentStep
            val totalSteps = state.totalSteps
            // The indicator needs both values. For example, currentStep 1 with totalSteps null
            // hides it entirely.
            if (currentStep != null && totalSteps != null) {
                FormOnboardingProgressIndicator(
                    current = currentStep,
                    total = totalSteps,
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(),
                )
            }

            Spacer(Modifier.height(12.dp))
            FormOnboardingTitle(
                text = stringResource(R.string.feature_onboarding_title_otp_request),
                modifier = Modifier.padding(horizontal = 16.dp),
            )

            Spacer(Modifier.height(16.dp))
            StyledFormOnboardingTitle(
                text = stringResource(R.string.feature_onboarding_title_otp_counter, phone),
                modifier = Modifier.padding(horizontal = 16.dp),
            )

            Spacer(Modifier.height(32.dp))

            // One launcher serves both intent sources below. A null result leaves the input
            // untouched, and a non-null code is written into otpInputState.
            val launcher = rememberLauncherForActivityResult(OtpReceiverContract()) { code ->
                if (code != null) otpInputState.setCode(code)
            }

            SmsRetrieverEffect()

            // The receiver's intent is forwarded to the shared launcher, and the second callback
            // does nothing here.
            OtpReceiverEffect({ intent -> launcher.launch(intent) }, {})

            val focusRequester = remember { FocusRequester() }
            // The effect is keyed on Unit, so focus is requested once when the step enters
            // composition, not on every recomposition. It works only because the same
            // focusRequester is attached to OtpInputField below.
            LaunchedEffect(Unit) {
                focusRequester.requestFocus()
            }

            // Интенты из событий состояния запускаются через лаунчер
            HandleSuspendUiEventEffect(event = uiEvent) { intent -> launcher.launch(intent) }

            OtpInputField(
                onInputComplete = onOtpInputComplete,
                state = otpInputState,
                horizontalArrangement = Arrangement.SpaceEvenly,
                modifier = Modifier.focusRequester(focusRequester).padding(horizontal = 16.dp).fillMaxWidth(),
            )

            Spacer(Modifier.height(24.dp))

            // The button is disabled while the timer runs or once the input reports Success. For
            // example, an inactive timer with any other content state leaves it enabled.
            val enabled = !isTimerActive && otpInputState.contentState != OtpInputContentState.Success
            LargeNpButton(
                onClick = onOtpCodeRequestClick,
                enabled = enabled,
                clickStrategy = ClickStrategy.Single(),
                colors = NpButtonDefaults.disabledButtonColors(
                    disabledContainerColor = NpTheme.colors.disabledButtonBackground,
                ),
                modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
                content = {
                    val text = if (isTimerActive) {
                        R.string.feature_onboarding_button_retry_after
                    } else {
                        R.string.feature_onboarding_button_resend
                    }

                    val annotatedText = if (isTimerActive) {
                        buildAnnotatedString {
                            append(stringResource(R.string.feature_onboarding_button_retry_after))
                            pushStyle(SpanStyle(color = NpTheme.colors.brandPrimary))
                            append(" ")
                            append(timeoutText)
                        }
                    } else {
                        AnnotatedString(stringResource(text))
                    }

                    Text(text = annotatedText, textAlign = TextAlign.Center)
                },
            )

            // In FormOnboardingAuthOtpStateImpl, isLoading is true when either the provider's flag
            // or the local loadingState is set. The dialog animates in and out with it.
            AnimatedVisibility(visible = state.isLoading) {
                LoadingDialog(
                    title = "",
                    hint = "Подождите...",
                    modifier = Modifier,
                )
            }

            Spacer(Modifier.height(16.dp))
        }
    }
}

@Composable
private fun SmsRetrieverEffect() {
    val context = LocalContext.current

    // Keyed on context, the retriever starts once per context. The Task returned by
    // startSmsRetriever is not observed, so a failed start has no effect on this screen.
    LaunchedEffect(context) {
        val client = SmsRetriever.getClient(context)
        client.startSmsRetriever()
    }
}
