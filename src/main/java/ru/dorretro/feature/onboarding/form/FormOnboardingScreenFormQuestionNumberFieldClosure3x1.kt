/*
 * Clear action for the number field, sending an empty string through the same onValueChange path
 * as typing.
 */
package ru.dorretro.feature.onboarding.form

@Suppress("FunctionNaming", "UnusedParameter")
internal class FormOnboardingScreenFormQuestionNumberFieldClosure3x1(
    private val state: FormOnboardingQuestionNumberState,
) : () -> Unit {
    override fun invoke() {
        state.onValueChange("")
    }
}
