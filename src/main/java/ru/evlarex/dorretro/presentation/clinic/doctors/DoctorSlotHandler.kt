/*
 * Adapts untyped slot and button callbacks into listener calls for one doctor. The first argument
 * is always cast to a Workplace. The service is read from the search state's transitive state at
 * call time, so it is the current one, not the one present when the handler was built.
 */
package ru.evlarex.dorretro.presentation.clinic.doctors

import ru.evlarex.domain.common.model.Doctor
import ru.evlarex.domain.common.model.Workplace
import ru.evlarex.domain.schedule.model.TimeSlot
import ru.dorretro.core.ui.compose.component.doctor.model.SearchDetailsDoctorState

// Variant 0 handles a time slot click, any other variant a button click.
class DoctorSlotHandler(
    val variant: Int,
    val doctor: Doctor,
    val listener: DoctorItemView.Listener,
    val searchState: SearchDetailsDoctorState
) : (Any?, Any?) -> Any {

    override fun invoke(first: Any?, second: Any?): Any {
        val it = first as Workplace
        when (variant) {
            0 -> {
                // A null slot means no time was picked, so the service-chosen path is used instead
                // of the time-slot click.
                val tts = second as TimeSlot?
                val transitiveState = searchState.transitiveState
                if (tts != null) {
                    val service = transitiveState.service
                    searchState.isOnlineEnabled
                    listener.onRtaClick(doctor, it, tts, service)
                } else {
                    val service = transitiveState.service
                    searchState.isOnlineEnabled
                    listener.onServiceChosen(doctor, it, service)
                }
            }
            else -> {
                // The cast to a non-null Boolean throws if the second argument is null.
                val last = second as Boolean
                val service = searchState.transitiveState.service
                searchState.isOnlineEnabled
                listener.onBtnClick(doctor, it, last, service)
            }
        }
       return Unit
    }
}
