/*
 * Switches the auth flow to the email step. It first assigns a new UiEvent with a Unit payload to
 * the state's primaryEvent, then calls navigateTo with the Email content state.
 */
package ru.dorretro.feature.onboarding.appointment.auth

import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.feature.onboarding.form.auth.FormOnboardingAuthContentState
import ru.dorretro.feature.onboarding.form.auth.FormOnboardingAuthViewModel

internal class AppointmentOnboardingAuthScreenAppointmentOnboardingAuthScreenClosure3x1(
    private val viewModel: FormOnboardingAuthViewModel,
) : Function0<Unit> {

    override operator fun invoke() {
        viewModel.state.primaryEvent.value = UiEvent(Unit)
        viewModel.state.navigateTo(FormOnboardingAuthContentState.Email)
    }
}
