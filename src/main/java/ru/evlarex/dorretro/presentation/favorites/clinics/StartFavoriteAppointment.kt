/*
 * Starts the appointment flow from the main button on a favourite clinic card. The notifyMe flag
 * becomes isWaitingList on the flow input.
 */
package ru.evlarex.dorretro.presentation.favorites.clinics

import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.StartFlowAnalyticsParams
import ru.evlarex.domain.appointments.model.ACFlowInput
import ru.evlarex.domain.common.model.Clinic
import ru.dorretro.feature.appointment.clinic.ACFlowActivity

class StartFavoriteAppointment(private val fragment: FavoriteClinicsFragment) :
  (Clinic, Boolean) -> Unit {

  override fun invoke(clinic: Clinic, notifyMe: Boolean) {
    val clinicId = clinic.id
    // Nothing starts when the clinic has no id.
    if (clinicId != null) {
      ACFlowActivity.start(
        fragment.requireContext(),
        ACFlowInput.Btn.Favorite(
          clinicId = clinicId,
          services = clinic.services,
          isWaitingList = notifyMe,
          startFlowAnalyticsParams = StartFlowAnalyticsParams.Builder().apply {
            startFlow = StartFlow.FAVORITES_CARD_CLINIC
            signType = clinic.signType
            remoteness = clinic.remoteness
          }.build()
        )
      )
    }
  }
}
