/*
 * Text-change callback for the number field that passes each new string unchanged to the state's
 * onValueChange.
 */
package ru.dorretro.feature.onboarding.form

@Suppress("FunctionNaming", "UnusedParameter")
internal class FormOnboardingScreenFormQuestionNumberFieldClosure2x1(
    private val state: FormOnboardingQuestionNumberState,
) : (String) -> Unit {
    override fun invoke(value: String) {
        state.onValueChange(value)
    }
}
