/*
 * Passes each new text field value, with its text and selection, on to the state's setPhoneValue.
 */
package ru.dorretro.feature.onboarding.form.auth.phone

import androidx.compose.ui.text.input.TextFieldValue

internal class FormOnboardingAuthPhoneLayoutFormOnboardingAuthPhoneLayoutClosure1x2x1(private val state: FormOnboardingAuthPhoneState): (TextFieldValue) -> Unit {
    override fun invoke(p1: TextFieldValue) = state.setPhoneValue(p1)
}
