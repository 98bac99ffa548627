/*
 * Clears the phone field through the state when called.
 */
package ru.dorretro.feature.onboarding.form.auth.phone

internal class FormOnboardingAuthPhoneLayoutFormOnboardingAuthPhoneLayoutClosure1x3x1(private val state: FormOnboardingAuthPhoneState): () -> Unit {
    override fun invoke() = state.clearPhone()
}
