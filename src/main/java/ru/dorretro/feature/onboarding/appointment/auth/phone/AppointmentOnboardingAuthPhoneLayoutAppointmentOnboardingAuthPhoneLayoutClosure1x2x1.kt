/*
 * Text-change callback that forwards every edited text field value, with its text and selection,
 * unchanged to the phone form state's setter.
 */
package ru.dorretro.feature.onboarding.appointment.auth.phone

import androidx.compose.ui.text.input.TextFieldValue

import ru.dorretro.feature.onboarding.form.auth.phone.FormOnboardingAuthPhoneState

internal class AppointmentOnboardingAuthPhoneLayoutAppointmentOnboardingAuthPhoneLayoutClosure1x2x1(
    private val state: FormOnboardingAuthPhoneState
) : Function1<TextFieldValue, Unit> {
    override fun invoke(value: TextFieldValue) {
        state.setPhoneValue(value)
    }
}
