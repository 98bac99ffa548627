/*
 * Starts the appointment flow from a time slot on a favourite clinic card. It passes the clinic's
 * services and start-flow analytics built from the clinic's sign type and remoteness.
 */
package ru.evlarex.dorretro.presentation.favorites.clinics

import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.StartFlowAnalyticsParams
import ru.evlarex.domain.appointments.model.ACFlowInput
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.schedule.model.TimeSlot
import ru.dorretro.feature.appointment.clinic.ACFlowActivity

class StartAppointmentWithSlot(private val fragment: FavoriteClinicsFragment) :
  (Clinic, TimeSlot?) -> Unit {

  override fun invoke(clinic: Clinic, slot: TimeSlot?) {
    val clinicId = clinic.id
    // A clinic without an id starts nothing and shows no feedback. A null slot is passed through
    // unchanged.
    if (clinicId != null) {
      ACFlowActivity.start(
        fragment.requireContext(),
        ACFlowInput.Rta.Favorite(
          clinicId = clinicId,
          timeSlot = slot,
          services = clinic.services,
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
