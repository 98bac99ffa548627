/*
 * Text-change callback for the select field's free-text input; it writes each new string into
 * answerText and leaves selectedItem as it is.
 */
package ru.dorretro.feature.onboarding.form

@Suppress("FunctionNaming", "UnusedParameter")
internal class FormOnboardingScreenFormQuestionSelectFieldClosure4x1x1(
    private val state: FormOnboardingQuestionAnswerState,
) : (String) -> Unit {
    override fun invoke(value: String) {
        state.answerText.value = value
    }
}
