/*
 * Gives a date range from the shared domain minimum date up to today. The maximum is reread from
 * the system clock on every call.
 */
package ru.dorretro.core.ui.validators

import java.time.LocalDate
import ru.evlarex.domain.utils.DateTimeFormatUtils

class DefaultDateRangeProviderImpl : DateRangeProvider {
    override fun getMinDate(): LocalDate {
        return DateTimeFormatUtils.minDate
    }

    override fun getMaxDate(): LocalDate {
        return LocalDate.now()
    }
}
