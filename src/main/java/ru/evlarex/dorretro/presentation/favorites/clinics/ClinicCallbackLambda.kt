/*
 * Turns a one-argument function into a two-argument clinic callback: each invoke casts the
 * incoming value by kind and passes it on with the stored clinic.
 */
package ru.evlarex.dorretro.presentation.favorites.clinics

import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.common.model.Phone
import ru.evlarex.domain.common.model.Price
import ru.evlarex.domain.schedule.model.TimeSlot

// Forwards the received value together with the clinic; kind selects the value type
class ClinicCallbackLambda(
    val callback: (Clinic, Any?) -> Unit,
    val clinic: Clinic,
    val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> callback(clinic, value as Phone)
            1 -> callback(clinic, value as Price)
            // Only kind 2 accepts null. Any kind other than 0, 1 and 2, such as 5, expects a
            // Boolean.
            2 -> callback(clinic, value as TimeSlot?)
            else -> callback(clinic, value as Boolean)
        }
    }
}
