/*
 * Turns a navigation event from the auth view model into an onNavigate call. It passes the view
 * model's routeId and flowType as they are when the event arrives.
 */
package ru.dorretro.feature.onboarding.appointment.auth

import ru.dorretro.feature.onboarding.form.auth.FormOnboardingAuthNavigation
import ru.dorretro.feature.onboarding.form.auth.FormOnboardingAuthViewModel
import ru.dorretro.feature.onboarding.model.OnboardingFormFlowType

internal class AppointmentOnboardingAuthScreenAppointmentOnboardingAuthScreenClosure1x1(
    private val onNavigate: (
        routeId: Int,
        flowType: OnboardingFormFlowType,
    ) -> Unit,
    private val viewModel: FormOnboardingAuthViewModel,
) : suspend (FormOnboardingAuthNavigation) -> Unit {
    /**
     * The when is the expression body with no else branch, so each navigation case has to be
     * listed here.
     */
    override suspend fun invoke(value: FormOnboardingAuthNavigation) = when (value) {
        FormOnboardingAuthNavigation.NextScreen -> onNavigate(
            viewModel.routeId,
            viewModel.flowType,
        )
    }
}
