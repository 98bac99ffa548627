/*
 * Renders the auth scaffold's body as a composable that takes the scaffold's content padding. It
 * crossfades between layouts chosen by state.contentState and passes each layout the matching
 * constructor callbacks and scroll state. The phone, captcha and OTP steps each read their own
 * sub-state from the shared FormOnboardingAuthStateImpl, and the email step draws nothing. The
 * mobile ID bottom sheet is composed after the crossfade for every step and is fed by
 * state.pendingTransition.
 */
package ru.dorretro.feature.onboarding.form.auth

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.evlarex.domain.common.model.CaptchaToken
import ru.dorretro.feature.onboarding.form.auth.captcha.FormOnboardingAuthCaptchaLayout
import ru.dorretro.feature.onboarding.form.auth.otp.FormOnboardingAuthOtpLayout
import ru.dorretro.feature.onboarding.form.auth.phone.FormOnboardingAuthPhoneLayout

/**
 * The phone and OTP layouts each get their own ScrollState, so each step keeps its own scroll
 * position.
 */
internal class FormOnboardingAuthScreenFormOnboardingAuthScaffoldClosure3(
    private val state: FormOnboardingAuthStateImpl,
    private val onRequestSmsCodeClick: () -> Unit,
    private val onPhoneMaskClick: () -> Unit,
    private val onOperatorAgreeClick: () -> Unit,
    private val onAgreeClick: () -> Unit,
    private val onRulesClick: () -> Unit,
    private val onPolicyClick: () -> Unit,
    private val phoneScrollState: ScrollState,
    private val onCaptchaInputComplete: (CaptchaToken) -> Unit,
    private val otpScrollState: ScrollState,
    private val onOtpInputComplete: (String) -> Unit,
    private val onOtpCodeRequestClick: () -> Unit,
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(contentPadding: PaddingValues) {
        // Crossfade keys on contentState, so a step change fades the old layout out and the new
        // one in. The label only names the animation.
        Crossfade(
            targetState = state.contentState,
            label = "Auth ContentState"
        ) { contentState ->
            when (contentState) {
                // The phone layout gets the request, mask and agreement link callbacks.
                FormOnboardingAuthContentState.Phone -> {
                    // Modifier order matters here. imePadding comes before verticalScroll, so the
                    // scroll viewport is shrunk by the keyboard inset. contentPadding comes after
                    // it, so the padding sits inside the scrolled content and moves with it.
                    FormOnboardingAuthPhoneLayout(
                        state = state.phoneState,
                        onRequestSmsCodeClick = onRequestSmsCodeClick,
                        onPhoneMaskClick = onPhoneMaskClick,
                        onOperatorAgreeClick = onOperatorAgreeClick,
                        onAgreeClick = onAgreeClick,
                        onRulesClick = onRulesClick,
                        onPolicyClick = onPolicyClick,
                        modifier = Modifier
                            .fillMaxSize()
                            .imePadding()
                            .verticalScroll(state = phoneScrollState)
                            .padding(paddingValues = contentPadding)
                    )
                }

                FormOnboardingAuthContentState.Captcha -> {
                    // Unlike the phone and OTP steps, this layout does not scroll and its outer
                    // modifier gets no imePadding. Only captchaModifier is padded for the
                    // keyboard.
                    FormOnboardingAuthCaptchaLayout(
                        state = state.captchaState,
                        onCaptchaInputComplete = onCaptchaInputComplete,
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(paddingValues = contentPadding),
                        captchaModifier = Modifier.imePadding()
                    )
                }

                FormOnboardingAuthContentState.Otp -> {
                    // Same modifier chain as the phone step, but scrolling with otpScrollState.
                    FormOnboardingAuthOtpLayout(
                        state = state.otpState,
                        onOtpInputComplete = onOtpInputComplete,
                        onOtpCodeRequestClick = onOtpCodeRequestClick,
                        modifier = Modifier
                            .fillMaxSize()
                            .imePadding()
                            .verticalScroll(state = otpScrollState)
                            .padding(paddingValues = contentPadding)
                    )
                }

                FormOnboardingAuthContentState.Email -> {
                    // The email step shows no content here
                }
            }
        }
        // Because it sits outside Crossfade, the sheet is not swapped out when the step changes.
        FormOnboardingAuthMobileIdBottomSheet(
            data = state.pendingTransition
        )
    }
}
