/*
 * Forwards the operator checkbox's new checked value to the state.
 */
package ru.dorretro.feature.onboarding.form.auth.phone

internal class FormOnboardingAuthPhoneLayoutFormOnboardingAuthPhoneLayoutClosure1x4x1(private val state: FormOnboardingAuthPhoneState): (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = state.setOperatorChecked(p1)
}
