/*
 * Click handler that emits a one-shot selectedService event carrying no data.
 */
package ru.dorretro.feature.onboarding.appointment.geo

import ru.dorretro.core.ui.model.UiEvent

internal class AppointmentOnboardingGeoScreenAppointmentOnboardingGeoScreenClosure2x1(
    private val viewModel: AppointmentOnboardingGeoViewModel,
) : () -> Unit {
  override fun invoke() {
    viewModel.selectedService.value = UiEvent(Unit)
  }
}
