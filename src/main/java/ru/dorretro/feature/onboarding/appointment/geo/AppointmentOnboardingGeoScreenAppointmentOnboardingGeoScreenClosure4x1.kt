/*
 * Reports the view model's position and form flow type to the continue callback.
 */
package ru.dorretro.feature.onboarding.appointment.geo

import ru.dorretro.feature.onboarding.model.OnboardingFormFlowType

internal class AppointmentOnboardingGeoScreenAppointmentOnboardingGeoScreenClosure4x1(
    private val onContinue: (Int, OnboardingFormFlowType) -> Unit,
    private val viewModel: AppointmentOnboardingGeoViewModel,
) : suspend () -> Unit {
  override suspend fun invoke() {
    onContinue(viewModel.position, viewModel.formFlowType)
  }
}
