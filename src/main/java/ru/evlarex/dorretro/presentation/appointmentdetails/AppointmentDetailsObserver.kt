/*
 * A callback with two reactions chosen by mode. Mode 0 passes the received ActionTimerData to the
 * timer bottom sheet of a binding target. Any other mode takes a Document.File and emits
 * appointment refresh events through a view model target. Both branches cast the target, so its
 * type must match the mode.
 */
package ru.evlarex.dorretro.presentation.appointmentdetails

import ru.evlarex.domain.common.model.ActionTimerData
import ru.evlarex.domain.doc.model.Document
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.dorretro.databinding.FragmentAppointmentDetailsBinding

class AppointmentDetailsObserver(
    private val mode: Int,
    private val target: Any,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val actionTimerData = value as ActionTimerData?
                (target as FragmentAppointmentDetailsBinding).timerBottomSheet.setActionTimer(actionTimerData!!)
            }
            else -> {
                value as Document.File
                (target as AppointmentDetailsViewModel).createAppEventsUseCase.createEvents(
                    AppEvent.AppointmentsTabUpdate, AppEvent.AppointmentsUpdate
                )
            }
        }
    }
}
