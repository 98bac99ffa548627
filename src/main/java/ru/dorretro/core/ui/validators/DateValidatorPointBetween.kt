/*
 * A Material date-picker constraint that allows only points from start to end, both inclusive.
 * Parcelize lets the constraint survive parceling.
 */
package ru.dorretro.core.ui.validators

import com.google.android.material.datepicker.CalendarConstraints
import kotlinx.parcelize.Parcelize

@Parcelize
class DateValidatorPointBetween(
    private val start: Long,
    private val end: Long
) : CalendarConstraints.DateValidator {

    override fun isValid(point: Long): Boolean {
        return start <= point && end >= point
    }
}
