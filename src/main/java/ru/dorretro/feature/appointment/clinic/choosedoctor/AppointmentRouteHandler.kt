/*
 * Turns one callback argument into a call through AppointmentCaller.makeCall. The fixed branch
 * number picks both how the phone number is read from the argument and which ActiveScreenType goes
 * with it.
 */
package ru.dorretro.feature.appointment.clinic.choosedoctor

import ru.evlarex.domain.analytics.models.ActiveScreenType
import ru.dorretro.core.ui.AppointmentCaller
import ru.dorretro.feature.appointment.clinic.choosedoctor.model.ClinicAppointmentData
import ru.dorretro.feature.appointment.doctor.chooseworkplace.model.SelectedWorkplaceAppointmentData

// Forwards a phone call request to the caller, tagged with the screen type selected by branch.
class AppointmentRouteHandler(
    val caller: AppointmentCaller,
    val branch: Int,
) : Function1<Any?,Unit> {
    public override fun invoke(p1: Any?) {
      // branch is set at construction, so each instance always takes the same arm. The argument
      // must match that arm's cast, or the call fails with ClassCastException.
      when (branch) {
        // Only branches 0 and 5 expect a Call model and read its phoneNumber. Every other value,
        // including negatives and anything above 8, expects a plain String.
        0 ->        caller.makeCall((p1 as ClinicAppointmentData.Call).phoneNumber, ActiveScreenType.BOOKING_SELECT_DOCTOR)

        1 -> caller.makeCall(p1 as String, ActiveScreenType.BOOKING_ERROR)


        2 -> caller.makeCall(p1 as String, ActiveScreenType.BOOKING_ERROR)


        3 -> caller.makeCall(p1 as String, ActiveScreenType.BOOKING_SUCCESS_SCREEN)


        4 -> caller.makeCall(p1 as String, ActiveScreenType.BOOKING_SUCCESS_SCREEN)

        5 ->     caller.makeCall((p1 as SelectedWorkplaceAppointmentData.Call).phoneNumber,
                ActiveScreenType.BOOKING_SELECT_WORKPLACE)

        6 -> caller.makeCall(p1 as String, ActiveScreenType.BOOKING_ERROR)


        7 -> caller.makeCall(p1 as String, ActiveScreenType.BOOKING_ERROR)

        // For example, branch 9 falls to else and, like 3, 4 and 8, reports
        // BOOKING_SUCCESS_SCREEN.
        8 -> caller.makeCall(p1 as String, ActiveScreenType.BOOKING_SUCCESS_SCREEN)

        else -> caller.makeCall(p1 as String, ActiveScreenType.BOOKING_SUCCESS_SCREEN)


      }
    }
  }
