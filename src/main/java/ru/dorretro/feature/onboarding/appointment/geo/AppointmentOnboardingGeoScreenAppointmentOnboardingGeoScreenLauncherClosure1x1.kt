/*
 * Handles the filter screen's result, saving the chosen metro stations and city districts as the
 * geo answer.
 */
package ru.dorretro.feature.onboarding.appointment.geo

import ru.evlarex.domain.onboarding.model.AppointmentOnboardingAnswerGeo
import ru.evlarex.domain.search.model.AllFilters
import ru.dorretro.core.ui.contracts.WhereFilterContract
import ru.dorretro.core.ui.model.UiEvent

internal class AppointmentOnboardingGeoScreenAppointmentOnboardingGeoScreenLauncherClosure1x1(
    private val viewModel: AppointmentOnboardingGeoViewModel,
) : (WhereFilterContract.FilterResult?) -> Unit {
  override fun invoke(result: WhereFilterContract.FilterResult?) {
    // A null result, or a result without filters, is ignored: nothing is stored and no event is
    // sent.
    if (result != null) {
      val filters: AllFilters? = result.allFilters
      if (filters != null) {
        // Store the picked geo answer, then signal that the choice was made
        viewModel.repository.screenController.geo = AppointmentOnboardingAnswerGeo(metroStationIds = filters.metroStationIds,
            cityDistrictIds = filters.cityDistrictIds)
        viewModel.selectedService.value = UiEvent(Unit)
      }
    }
  }
}
