/*
 * Renders the full-width subtle button at the bottom of the service onboarding scaffold. Clicks go
 * to the supplied callback, and the button shows its loading look while the shared state's
 * isSending flag is true. Its inner content is built from the same state.
 */
package ru.dorretro.feature.onboarding.appointment.service

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults

internal class AppointmentOnboardingServiceScreenAppointmentOnboardingServiceScaffoldClosure2(
    private val state: AppointmentOnboardingServiceState,
    private val onClick: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        NpButton(
            onClick = onClick, modifier = Modifier
                .padding(16.dp, 0.dp, 16.dp, 8.dp)
                .fillMaxWidth(),
            loading = state.isSending.value,
            colors = NpButtonDefaults.subtleButtonColors(),
            content = AppointmentOnboardingServiceScreenAppointmentOnboardingServiceScaffoldClosure2x1(
                state
            )
        )
    }

}
