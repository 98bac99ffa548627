/*
 * Maps the DTO to domain WhenTotalFilter, copying values unchanged and flattening times into
 * morning and evening, both null when times is missing.
 */
package ru.evlarex.data.net.filters.model

import ru.evlarex.domain.search.model.WhenTotal
import ru.evlarex.domain.search.model.WhenTotalFilter

fun WhenTotalFilterDto.toWhenTotalFilter(): WhenTotalFilter {
    return WhenTotalFilter(
        total = WhenTotal(
            today = today,
            tomorrow = tomorrow,
            afterTomorrow = afterTomorrow,
            weekends = weekends,
            customDates = customDates,
            morning = times?.morning,
            evening = times?.evening
        )
    )
}
