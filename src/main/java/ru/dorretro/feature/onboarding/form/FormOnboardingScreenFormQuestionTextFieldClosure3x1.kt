/*
 * Clears the question's text by storing an empty string.
 */
package ru.dorretro.feature.onboarding.form

internal class FormOnboardingScreenFormQuestionTextFieldClosure3x1(
    private val state: FormOnboardingQuestionTextState
) : () -> Unit {
    override fun invoke() {
        state.value.value = ""
    }
}
