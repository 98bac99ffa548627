/*
 * Clear action for the select field that empties answerText and then sets selectedItem to null,
 * dropping both the typed text and the chosen item.
 */
package ru.dorretro.feature.onboarding.form

@Suppress("FunctionNaming", "UnusedParameter")
internal class FormOnboardingScreenFormQuestionSelectFieldClosure4x2x1(
    private val state: FormOnboardingQuestionAnswerState,
) : () -> Unit {
    override fun invoke() {
        state.answerText.value = ""
        state.selectedItem.value = null
    }
}
