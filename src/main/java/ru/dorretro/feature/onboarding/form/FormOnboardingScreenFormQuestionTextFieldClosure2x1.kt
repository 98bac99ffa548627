/*
 * Writes each new text into the question's state, so the field shows what was typed.
 */
package ru.dorretro.feature.onboarding.form

internal class FormOnboardingScreenFormQuestionTextFieldClosure2x1(
    private val state: FormOnboardingQuestionTextState
) : (String) -> Unit {
    override fun invoke(p0: String) {
        state.value.value = p0
    }
}
