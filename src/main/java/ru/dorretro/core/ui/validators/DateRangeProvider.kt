/*
 * Supplies the minimum and maximum dates that a date check compares against.
 */
package ru.dorretro.core.ui.validators

import java.time.LocalDate

interface DateRangeProvider {
    fun getMinDate(): LocalDate
    fun getMaxDate(): LocalDate
}
