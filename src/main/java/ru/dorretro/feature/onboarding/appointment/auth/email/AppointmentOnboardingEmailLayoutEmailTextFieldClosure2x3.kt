/*
 * Label slot that resolves a string resource id to its text and shows it as plain Text.
 */
package ru.dorretro.feature.onboarding.appointment.auth.email

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

internal class AppointmentOnboardingEmailLayoutEmailTextFieldClosure2x3(
    private val labelResId: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            text = stringResource(labelResId),
        )
    }
}
