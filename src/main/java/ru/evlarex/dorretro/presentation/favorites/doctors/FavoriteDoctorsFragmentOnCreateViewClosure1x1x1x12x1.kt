/*
 * Starts the doctor-appointment flow from a favourite doctor card when a time slot, or no slot, is
 * chosen. The Rta.Favorite input carries the workplace and the nullable slot unchanged. Its
 * analytics params record FAVORITES_CARD_DOCTOR together with the doctor's remoteness and
 * workplace total. A doctor without an id launches nothing.
 */
package ru.evlarex.dorretro.presentation.favorites.doctors

import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.StartFlowAnalyticsParams
import ru.evlarex.domain.appointments.model.ADFlowInput
import ru.evlarex.domain.common.model.Doctor
import ru.evlarex.domain.common.model.Workplace
import ru.evlarex.domain.schedule.model.TimeSlot
import ru.dorretro.feature.appointment.doctor.ADFlowActivity

internal class FavoriteDoctorsFragmentOnCreateViewClosure1x1x1x12x1(
    arity: Int,
    private val boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : (Doctor, Workplace, TimeSlot?) -> Unit {

    override fun invoke(doctor: Doctor, workplace: Workplace, slot: TimeSlot?) {
        val fragment = boundReceiver as FavoriteDoctorsFragment
        // A null doctor id skips the launch entirely, with no fallback.
        doctor.id?.let { id ->
            ADFlowActivity.start(
                fragment.requireContext(),
                ADFlowInput.Rta.Favorite(
                    doctorId = id,
                    workplace = workplace,
                    timeSlot = slot,
                    startFlowAnalyticsParams = StartFlowAnalyticsParams.Builder().apply {
                        startFlow = StartFlow.FAVORITES_CARD_DOCTOR
                        remoteness = doctor.remoteness
                        workplaceCounter = doctor.workplacesTotal
                    }.build(),
                ),
            )
        }
    }
}
