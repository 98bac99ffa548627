/*
 * Trailing slot content for the phone field: shows a clear button only while the captured value
 * has text, and a tap calls the supplied clear callback.
 */
package ru.dorretro.feature.onboarding.appointment.auth.phone

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue

internal class AppointmentOnboardingAuthPhoneLayoutPhoneMaskTextFieldClosure1x4(
    private val value: TextFieldValue,
    private val onClear: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The value is fixed when this object is built, so later edits show up only through a new
        // instance.
        if (value.text.isNotEmpty()) {
            IconButton(
                onClick = onClear,
                content = AppointmentOnboardingAuthPhoneLayoutComposables.getIconLambda()
            )
        }
    }
}
