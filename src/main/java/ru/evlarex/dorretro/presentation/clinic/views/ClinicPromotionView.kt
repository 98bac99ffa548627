/*
 * Declares a promotion layout type holding only an empty nested Listener interface.
 */
package ru.evlarex.dorretro.presentation.clinic.views

import androidx.constraintlayout.widget.ConstraintLayout

/**
 * View for clinic promotions.
 */
class ClinicPromotionView protected constructor() : ConstraintLayout(null!!, null) {

    interface Listener
}
