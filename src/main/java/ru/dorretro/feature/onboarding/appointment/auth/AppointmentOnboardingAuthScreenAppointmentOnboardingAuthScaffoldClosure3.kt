/*
 * Draws the auth scaffold's body inside the padding the scaffold passes in. It picks one of four
 * step layouts from stateImpl.contentState and cross-fades when that value changes. Each branch
 * reads its own sub-state from the shared stateImpl and hands it to its layout, together with only
 * that step's callbacks. The phone and OTP steps scroll with ScrollState objects supplied by the
 * caller, while the captcha and email steps get no scrolling at this level.
 */
package ru.dorretro.feature.onboarding.appointment.auth

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.imePadding
import com.vk.id.AccessToken
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.evlarex.domain.common.model.CaptchaToken
import ru.dorretro.feature.onboarding.appointment.auth.email.AppointmentOnboardingEmailLayout
import ru.dorretro.feature.onboarding.appointment.auth.phone.AppointmentOnboardingAuthPhoneLayout
import ru.dorretro.feature.onboarding.form.auth.FormOnboardingAuthContentState
import ru.dorretro.feature.onboarding.form.auth.FormOnboardingAuthStateImpl
import ru.dorretro.feature.onboarding.form.auth.captcha.FormOnboardingAuthCaptchaLayout
import ru.dorretro.feature.onboarding.form.auth.otp.FormOnboardingAuthOtpLayout

/**
 * Holds the callbacks and scroll states for every step at once, although each composition uses
 * only the set for the current step.
 */
internal class AppointmentOnboardingAuthScreenAppointmentOnboardingAuthScaffoldClosure3(
    private val stateImpl: FormOnboardingAuthStateImpl,
    private val onRequestSmsCodeClick: () -> Unit,
    private val onPhoneMaskClick: () -> Unit,
    private val onEmailAuthClick: () -> Unit,
    private val onVkAuth: (AccessToken) -> Unit,
    private val onAgreeClick: () -> Unit,
    private val onRulesClick: () -> Unit,
    private val onPolicyClick: () -> Unit,
    private val phoneScrollState: ScrollState,
    private val onCaptchaInputComplete: (CaptchaToken) -> Unit,
    private val otpScrollState: ScrollState,
    private val onOtpInputComplete: (String) -> Unit,
    private val onOtpCodeRequestClick: () -> Unit,
    private val onEmailLoginClick: () -> Unit,
    private val onForgotPasswordClick: () -> Unit,
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(contentPadding: PaddingValues) {
        // This is read outside the Crossfade so the transition is keyed on it. While the fade
        // runs, the lambda's state can still be the old step.
        val currentState = stateImpl.contentState

        // Switches the scaffold body between the auth steps.
        Crossfade(
            targetState = currentState,
            label = "Auth ContentState",
        ) { state ->
            when (state) {
                FormOnboardingAuthContentState.Phone -> {
                    val phoneState = stateImpl.phoneState
                    // Order matters here. imePadding sits outside verticalScroll, so the keyboard
                    // shrinks the scroll viewport. contentPadding comes after the scroll, so it
                    // pads the scrolled content rather than the viewport.
                    val modifier = Modifier
                        .fillMaxSize()
                        .imePadding()
                        .verticalScroll(phoneScrollState)
                        .padding(contentPadding)
                    // Arguments are positional and six of the callbacks share the type () -> Unit.
                    // Reordering them would still compile but would wire clicks to the wrong
                    // handlers.
                    AppointmentOnboardingAuthPhoneLayout(
                        phoneState,
                        onRequestSmsCodeClick,
                        onPhoneMaskClick,
                        onEmailAuthClick,
                        onVkAuth,
                        onAgreeClick,
                        onRulesClick,
                        onPolicyClick,
                        modifier,
                    )
                }

                // The captcha step gets no scroll modifier. The layout takes a second modifier,
                // Modifier.imePadding(), alongside the outer one.
                FormOnboardingAuthContentState.Captcha -> {
                    val captchaState = stateImpl.captchaState
                    val modifier = Modifier
                        .fillMaxSize()
                        .padding(contentPadding)
                    // Both modifiers are of type Modifier and passed by position, so swapping them
                    // would compile without error.
                    FormOnboardingAuthCaptchaLayout(
                        captchaState,
                        onCaptchaInputComplete,
                        modifier,
                        Modifier.imePadding(),
                    )
                }

                FormOnboardingAuthContentState.Otp -> {
                    val otpState = stateImpl.otpState
                    // This is the same chain as the phone step but with otpScrollState, so the two
                    // steps keep separate scroll positions.
                    val modifier = Modifier
                        .fillMaxSize()
                        .imePadding()
                        .verticalScroll(otpScrollState)
                        .padding(contentPadding)
                    FormOnboardingAuthOtpLayout(
                        otpState,
                        onOtpInputComplete,
                        onOtpCodeRequestClick,
                        modifier,
                    )
                }

                FormOnboardingAuthContentState.Email -> {
                    val emailState = stateImpl.emailState
                    // Unlike the phone and OTP steps, this chain has no imePadding or
                    // verticalScroll, so no keyboard inset or scrolling is applied here.
                    val modifier = Modifier
                        .fillMaxSize()
                        .padding(contentPadding)
                    // The two trailing callbacks are both () -> Unit and passed by position, so
                    // their order must match the layout's parameters.
                    AppointmentOnboardingEmailLayout(
                        emailState,
                        onEmailLoginClick,
                        onForgotPasswordClick,
                        modifier,
                    )
                }
            }
        }
    }
}
