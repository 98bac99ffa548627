/*
 * Adapts a one-argument function to ClinicModelListener for a single clinic. Each instance holds
 * the listener, the clinic and a mode, and on every call casts the argument to the type that
 * mode's listener method expects, then passes it on together with the held clinic.
 */
package ru.evlarex.dorretro.presentation.search.details.clinics

import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.common.model.Price
import ru.evlarex.domain.schedule.model.TimeSlot
import ru.evlarex.dorretro.presentation.search.details.clinics.model.ClinicModelListener

// Forwards a clinic card callback to the listener; the mode picks which one.
class ClinicModelCallback(private val listener: ClinicModelListener, private val clinic: Clinic, private val mode: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (mode) {
            // A null or non-Price argument fails this cast and throws; only mode 1 accepts null,
            // because its cast is to a nullable TimeSlot.
            0 -> @Suppress("UNCHECKED_CAST") listener.onPriceSelected(
                clinic = clinic,
                price = p1 as Price
            )
            1 -> @Suppress("UNCHECKED_CAST") listener.onTimeSlotSelected(
                clinic = clinic,
                timeSlot = p1 as TimeSlot?
            )
            else -> @Suppress("UNCHECKED_CAST") listener.onFavoriteChanged(
                clinic = clinic,
                favourite = p1 as Boolean
            )
        }
    }
}
