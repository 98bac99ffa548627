/*
 * Passes a promotion click to the listener for variant 0. For variant 1, built by the two-argument
 * constructor, it does nothing and returns Unit.
 */
package ru.evlarex.dorretro.presentation.clinic.doctors

import ru.evlarex.domain.clinics.model.ClinicPromotion
import ru.evlarex.domain.common.model.Doctor

class PromotionClickHandler : (Any?) -> Any {
    val variant: Int
    val listener: DoctorItemView.Listener

    constructor(listener: DoctorItemView.Listener) {
        variant = 0
        this.listener = listener
    }

    /**
     * The doctor argument is not stored; it only selects variant 1.
     */
    constructor(listener: DoctorItemView.Listener, doctor: Doctor) {
        variant = 1
        this.listener = listener
    }

    override fun invoke(value: Any?): Any {
        when (variant) {
            // The value must be a ClinicPromotion, or the cast throws.
            0 -> listener.onPromotionClick(value as ClinicPromotion)
            else -> {
                // The toggle state is ignored.
            }
        }
       return Unit
    }
}
