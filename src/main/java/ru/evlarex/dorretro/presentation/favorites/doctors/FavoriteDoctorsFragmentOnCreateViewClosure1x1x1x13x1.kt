/*
 * Starts the doctor-appointment flow from a favourite card's booking button, using the
 * Btn.Favorite input. The isFromSuggested flag becomes isWaitingList. The analytics params record
 * FAVORITES_CARD_DOCTOR plus the doctor's remoteness, signType and workplace total. A doctor
 * without an id launches nothing.
 */
package ru.evlarex.dorretro.presentation.favorites.doctors

import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.StartFlowAnalyticsParams
import ru.evlarex.domain.appointments.model.ADFlowInput
import ru.evlarex.domain.common.model.Doctor
import ru.evlarex.domain.common.model.Workplace
import ru.dorretro.feature.appointment.doctor.ADFlowActivity

internal class FavoriteDoctorsFragmentOnCreateViewClosure1x1x1x13x1(
    arity: Int,
    private val boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : (Doctor, Workplace, Boolean) -> Unit {

    override fun invoke(doctor: Doctor, workplace: Workplace, isFromSuggested: Boolean) {
        val fragment = boundReceiver as FavoriteDoctorsFragment
        doctor.id?.let { id ->
            ADFlowActivity.start(
                fragment.requireContext(),
                ADFlowInput.Btn.Favorite(
                    doctorId = id,
                    workplace = workplace,
                    isWaitingList = isFromSuggested,
                    startFlowAnalyticsParams = StartFlowAnalyticsParams.Builder().apply {
                        startFlow = StartFlow.FAVORITES_CARD_DOCTOR
                        remoteness = doctor.remoteness
                        // signType is recorded here but not in the time-slot variant.
                        signType = doctor.signType
                        workplaceCounter = doctor.workplacesTotal
                    }.build(),
                ),
            )
        }
    }
}
