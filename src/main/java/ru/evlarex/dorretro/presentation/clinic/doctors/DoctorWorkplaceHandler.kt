/*
 * Adapts untyped workplace callbacks into listener calls for one doctor. Variant 0 reports a
 * booked service and any other variant a phone click. The first argument must be a Workplace in
 * both cases.
 */
package ru.evlarex.dorretro.presentation.clinic.doctors

import ru.evlarex.domain.common.model.Doctor
import ru.evlarex.domain.common.model.Workplace
import ru.evlarex.domain.workplace.model.WorkplaceService

// Variant 0 handles a chosen service, any other variant a phone click.
class DoctorWorkplaceHandler(
    val listener: DoctorItemView.Listener,
    val doctor: Doctor,
    val variant: Int
) : (Any?, Any?) -> Any {

    override fun invoke(first: Any?, second: Any?): Any {
        val workplace = first as Workplace
        when (variant) {
            0 -> {
                val service = second as WorkplaceService
                listener.onServiceBooked(doctor, workplace, service)
            }
            else -> {
                val phone = second as String
                // The listener takes the phone first, which is the reverse of the argument order
                // received here.
                listener.onPhoneClick(phone, doctor, workplace)
            }
        }
       return Unit
    }
}
