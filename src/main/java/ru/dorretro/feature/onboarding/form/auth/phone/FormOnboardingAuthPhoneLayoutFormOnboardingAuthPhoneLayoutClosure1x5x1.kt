/*
 * Forwards the agreement checkbox's new checked value to the state.
 */
package ru.dorretro.feature.onboarding.form.auth.phone

internal class FormOnboardingAuthPhoneLayoutFormOnboardingAuthPhoneLayoutClosure1x5x1(private val state: FormOnboardingAuthPhoneState): (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = state.setAgreementChecked(p1)
}
