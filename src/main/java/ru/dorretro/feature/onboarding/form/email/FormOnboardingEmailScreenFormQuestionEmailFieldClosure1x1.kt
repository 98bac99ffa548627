/*
 * Email text-change handler. It stores the typed value and resets error to the empty string on
 * every edit.
 */
package ru.dorretro.feature.onboarding.form.email

internal class FormOnboardingEmailScreenFormQuestionEmailFieldClosure1x1(
    private val fieldState: FormOnboardingEmailFieldState
) : (String) -> Unit {

    override fun invoke(value: String) {
        fieldState.value.value = value
        fieldState.error.value = ""
    }
}
