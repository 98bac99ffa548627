/*
 * Logs a card selection click with the clinic's list position through the view model's analytics
 * logger. Only then does it open the clinic on the map screen.
 */
package ru.evlarex.dorretro.presentation.favorites.clinics

import ru.evlarex.domain.analytics.models.events.ClinicCardAnalytics
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.dorretro.presentation.clinic.map.ClinicMapActivity

class ShowClinicOnMap(private val fragment: FavoriteClinicsFragment) : (Clinic, Int) -> Unit {

  override fun invoke(clinic: Clinic, position: Int): Unit = with(fragment) {
    viewModel.analyticsLogger.logEvent(ClinicCardAnalytics.selectionClick(clinic, position))
    ClinicMapActivity.start(requireContext(), clinic)
  }
}
