/*
 * Boolean callback that forwards each new agreement value, true or false, unchanged to the phone
 * form state without reading the old value.
 */
package ru.dorretro.feature.onboarding.appointment.auth.phone

import ru.dorretro.feature.onboarding.form.auth.phone.FormOnboardingAuthPhoneState

internal class AppointmentOnboardingAuthPhoneLayoutAppointmentOnboardingAuthPhoneLayoutClosure1x6x1(
    private val state: FormOnboardingAuthPhoneState
) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        state.setAgreementChecked(value)
    }
}
