/*
 * No-argument click handler that forwards to viewModel.submitPhone.
 */
package ru.dorretro.feature.onboarding.form.auth

internal class FormOnboardingAuthScreenFormOnboardingAuthScreenClosure4x1(
    private val viewModel: FormOnboardingAuthViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.submitPhone()
    }
}
