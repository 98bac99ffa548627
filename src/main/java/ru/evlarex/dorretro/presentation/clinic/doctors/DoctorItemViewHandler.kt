/*
 * Forwards a click from a doctor item to one of the view's nullable listeners, picked by variant:
 * variant 0 casts the value to a promotion, any other variant to a clinic.
 */
package ru.evlarex.dorretro.presentation.clinic.doctors

import ru.evlarex.domain.clinics.model.ClinicPromotion
import ru.evlarex.domain.common.model.Clinic

// Variant 0 forwards a promotion click, any other variant a clinic click.
class DoctorItemViewHandler(val view: DoctorItemView, val variant: Int) : (Any?) -> Any {

    override fun invoke(value: Any?): Any {
        when (variant) {
            0 -> {
                val it = value as ClinicPromotion
                view.promotionListenerOf?.invoke(it)
            }
            else -> {
                val it = value as Clinic
                // If placeListener is null, nothing happens.
                view.placeListener?.invoke(it)
            }
        }
       return Unit
    }
}
