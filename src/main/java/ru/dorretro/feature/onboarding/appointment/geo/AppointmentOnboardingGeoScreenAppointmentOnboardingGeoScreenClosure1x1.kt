/*
 * Click handler that emits a one-shot city-picker request, starting from onboarding with the view
 * model's current cityId.
 */
package ru.dorretro.feature.onboarding.appointment.geo

import ru.dorretro.core.ui.contracts.WhereFilterContract
import ru.dorretro.core.ui.model.UiEvent

internal class AppointmentOnboardingGeoScreenAppointmentOnboardingGeoScreenClosure1x1(
    private val viewModel: AppointmentOnboardingGeoViewModel,
) : () -> Unit {
  override fun invoke() {
    viewModel.selectedCity.value = UiEvent(WhereFilterContract.Params(WhereFilterContract.StartDest.ONBOARDING,
        viewModel.cityId))
  }
}
