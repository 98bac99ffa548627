/*
 * No-argument callback that tells the phone form state to clear its phone input; its only field is
 * that state reference.
 */
package ru.dorretro.feature.onboarding.appointment.auth.phone

import ru.dorretro.feature.onboarding.form.auth.phone.FormOnboardingAuthPhoneState

internal class AppointmentOnboardingAuthPhoneLayoutAppointmentOnboardingAuthPhoneLayoutClosure1x3x1(
    private val state: FormOnboardingAuthPhoneState
) : () -> Unit {
    override fun invoke() {
        state.clearPhone()
    }
}
