/*
 * Builds filled-in phone and OTP form states for previews, each with its own new SavedStateHandle.
 * The phone state and the auth preview both get their mask from createRussianPhoneMask.
 */
package ru.dorretro.feature.onboarding.form.auth

import androidx.compose.runtime.Stable
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import ru.evlarex.domain.auth.model.PhoneMask
import ru.evlarex.dorretro.presentation.telemed.patientform.measurements.ClickHandler
import ru.dorretro.feature.onboarding.form.AuthActionCallback
import ru.dorretro.feature.onboarding.form.auth.otp.FormOnboardingAuthOtpStateImpl
import ru.dorretro.feature.onboarding.form.auth.phone.FormOnboardingAuthPhoneStateImpl

@Stable
object FakeOnboardingAuthDataProvider {

    /**
     * An unchecked agreement is passed as null, not false; the mask is applied before the
     * formatted number is set.
     */
    fun createPhoneState(agreementChecked: Boolean): FormOnboardingAuthPhoneStateImpl {
        return FormOnboardingAuthPhoneStateImpl(
            SavedStateHandle(),
            4,
            4,
            ClickHandler(11),
            if (agreementChecked) true else null,
        ).apply {
            setPhoneMask(createRussianPhoneMask())
            setPhoneValue(TextFieldValue("+7 999 999-99-99"))
        }
    }

    /**
     * The timeout text and the loading flag are written onto the built state rather than passed to
     * its constructor.
     */
    fun createOtpState(otpTimeoutText: String, loading: Boolean): FormOnboardingAuthOtpStateImpl {
        return FormOnboardingAuthOtpStateImpl(
            SavedStateHandle(),
            4,
            4,
            AuthActionCallback(10),
            ClickHandler(11),
        ).apply {
            timeoutText = otpTimeoutText
            loadingState.value = loading
        }
    }

    /**
     * Each call builds a new PhoneMask, so callers never share one instance.
     */
    fun createRussianPhoneMask(): PhoneMask {
        return PhoneMask(
            -1L,
            "RU",
            7,
            "Россия",
            "",
            false,
            null,
        )
    }
}
