/*
 * Clear action for the email field. It empties both the value and the error text together.
 */
package ru.dorretro.feature.onboarding.form.email

internal class FormOnboardingEmailScreenFormQuestionEmailFieldClosure2x1(
    private val fieldState: FormOnboardingEmailFieldState
) : () -> Unit {

    override fun invoke() {
        fieldState.value.value = ""
        fieldState.error.value = ""
    }
}
