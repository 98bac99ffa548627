/*
 * Handles a tap on a favourite clinic card. It logs a favourites-card click event and opens the
 * clinic details card through the fragment's shared launcher.
 */
package ru.evlarex.dorretro.presentation.favorites.clinics

import ru.evlarex.domain.analytics.models.events.FavoritesCardAnalytics
import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.dorretro.presentation.common.contracts.ShowDetailsCard

class ShowDoctorDetails(private val fragment: FavoriteClinicsFragment) : (Clinic) -> Unit {

  override fun invoke(clinic: Clinic): Unit = with(fragment) {
    viewModel.analyticsLogger.logEvent(
      FavoritesCardAnalytics(
        mapOf(
          "eventaction" to "click",
          "eventlabel" to "doctor",
          "clinic_id" to clinic.id.positiveOrNull()
        )
      )
    )
    // Unlike the price and responses handlers, no startTab is given here, so the card opens on the
    // default tab of its input.
    detailsLauncher.launch(
      ShowDetailsCard.Input.Clinic(clinicId = clinic.id)
    )
  }
}
