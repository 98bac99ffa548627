package ru.evlarex.dorretro.presentation.search.details.clinics

import ru.evlarex.domain.abandonedcards.model.AbandonedCard
import ru.evlarex.domain.abandonedcards.model.AbandonedCardAction
import ru.evlarex.dorretro.presentation.clinic.ClinicActivity
import ru.evlarex.dorretro.presentation.doctor.DoctorActivity
import ru.evlarex.dorretro.presentation.search.details.component.AbandonedCardsModelListener

/**
 * Opens what an abandoned card points at: the doctor's or the clinic's card (an unfinished
 * appointment opens the card of its doctor or clinic), as the home screen's cards do.
 */
class ClinicsSearchResultFragmentAbandonedCardsListenerClosure2x1(
    private val fragment: ClinicsSearchResultFragment,
) : AbandonedCardsModelListener {
    override fun onCardClick(card: AbandonedCard) {
        val context = fragment.requireContext()
        when (val action = card.action) {
            is AbandonedCardAction.DoctorDetail ->
                DoctorActivity.start(context = context, doctorId = action.doctorId)
            is AbandonedCardAction.ClinicDetail ->
                ClinicActivity.start(context = context, clinicId = action.clinicId)
            is AbandonedCardAction.Appointment.DoctorAppointment ->
                DoctorActivity.start(context = context, doctorId = action.doctor.id)
            is AbandonedCardAction.Appointment.ClinicAppointment ->
                ClinicActivity.start(context = context, clinicId = action.clinic.id)
            null -> Unit
        }
    }
}
