package ru.dorretro.feature.onboarding.appointment.auth

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.a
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
 * Scaffold body for the appointment onboarding auth flow, rendering whichever step the shared
 * state holds. Every callback is passed straight to the matching step layout, and the two scroll
 * states are owned by the caller, so each step's scroll position survives re-entering that step.
 */
internal class AppointmentOnboardingAuthScreenAppointmentOnboardingAuthScaffoldClosure3(
    private val stateImpl: FormOnboardingAuthStateImpl,
    private val onPhoneSubmit: () -> Unit,
    private val onPhoneCancel: () -> Unit,
    private val onPhoneResend: () -> Unit,
    private val onPhoneCodeChanged: (String) -> Unit,
    private val onPhoneTerms: () -> Unit,
    private val onPhoneLinkClick: () -> Unit,
    private val onPhoneLogin: () -> Unit,
    private val phoneScrollState: ScrollState,
    private val onCaptchaSolved: (CaptchaToken) -> Unit,
    private val otpScrollState: ScrollState,
    private val onOtpInput: (String) -> Unit,
    private val onOtpResend: () -> Unit,
    private val onEmailSubmit: () -> Unit,
    private val onEmailResend: () -> Unit,
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(contentPadding: PaddingValues) {
        // Read once per composition, so the crossfade animates only when contentState changes. The
        // branches below read stateImpl again rather than from the lambda argument.
        val currentState = stateImpl.contentState

        // Switches the scaffold body between the auth steps.
        Crossfade(
            targetState = currentState,
            label = "Auth ContentState",
        ) { state ->
            when (state) {
                // The phone and OTP steps scroll vertically. verticalScroll comes before padding,
                // so the content padding scrolls with the content instead of staying fixed.
                FormOnboardingAuthContentState.Phone -> {
                    val phoneState = stateImpl.phoneState
                    val modifier = Modifier
                        .fillMaxSize()
                        .a()
                        .verticalScroll(phoneScrollState)
                        .padding(contentPadding)
                    AppointmentOnboardingAuthPhoneLayout(
                        phoneState,
                        onPhoneSubmit,
                        onPhoneCancel,
                        onPhoneResend,
                        onPhoneCodeChanged,
                        onPhoneTerms,
                        onPhoneLinkClick,
                        onPhoneLogin,
                        modifier,
                    )
                }

                // The captcha step gets no scroll modifier. The layout takes a second modifier,
                // Modifier.a(), alongside the outer one.
                FormOnboardingAuthContentState.Captcha -> {
                    val captchaState = stateImpl.captchaState
                    val modifier = Modifier
                        .fillMaxSize()
                        .padding(contentPadding)
                    FormOnboardingAuthCaptchaLayout(
                        captchaState,
                        onCaptchaSolved,
                        modifier,
                        Modifier.a(),
                    )
                }

                FormOnboardingAuthContentState.Otp -> {
                    val otpState = stateImpl.otpState
                    val modifier = Modifier
                        .fillMaxSize()
                        .a()
                        .verticalScroll(otpScrollState)
                        .padding(contentPadding)
                    FormOnboardingAuthOtpLayout(
                        otpState,
                        onOtpInput,
                        onOtpResend,
                        modifier,
                    )
                }

                // The email step gets no scroll of its own, so any scrolling must happen inside
                // AppointmentOnboardingEmailLayout.
                FormOnboardingAuthContentState.Email -> {
                    val emailState = stateImpl.emailState
                    val modifier = Modifier
                        .fillMaxSize()
                        .padding(contentPadding)
                    AppointmentOnboardingEmailLayout(
                        emailState,
                        onEmailSubmit,
                        onEmailResend,
                        modifier,
                    )
                }
            }
        }
    }
}
