/*
 * An action bound to a MedCardFragment that receives an appointment id and opens
 * AppointmentDetailsActivity for that appointment.
 */
package ru.evlarex.dorretro.presentation.patients.medcard

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.evlarex.domain.analytics.models.AnalyticsRepeatBookingSource
import ru.evlarex.dorretro.presentation.appointmentdetails.AppointmentDetailsActivity

internal class MedCardFragmentInitViewsClosure1x1x1x1x1x4x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Int) -> Any? {
    override fun invoke(appointmentId: Int) {
        val fragment = boundReceiver as MedCardFragment
        // Every appointment opened from the card is tagged with ALL_BOOKINGS as its repeat-booking
        // source, and the last flag is false. requireContext throws if the fragment has been
        // detached.
        AppointmentDetailsActivity.start(
            fragment.requireContext(),
            appointmentId,
            AnalyticsRepeatBookingSource.ALL_BOOKINGS,
            false
        )
    }
}
