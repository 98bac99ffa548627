/*
 * Copies the custom-dates total from a WhenTotal into the count of the date section's filter keyed
 * "CustomDatesFilter".
 */
package ru.evlarex.dorretro.presentation.search.details.filter.component.main

import ru.evlarex.domain.search.model.WhenTotal
import ru.evlarex.dorretro.presentation.search.details.filter.component.model.FilterSection

internal class ViewModelUpdateWhenCustomDatesTotalClosure(
    private val model: ViewModel,
) : suspend (WhenTotal) -> Unit {
    override suspend fun invoke(whenTotal: WhenTotal) {
        // Does nothing when no date section is loaded; only the first date section is touched.
        model.sections.firstOrNull { it is FilterSection.DateSection }?.let { section ->
            val dateSection = section as FilterSection.DateSection
            val customDatesTotal = whenTotal.customDates
            val customDatesFilter =
                dateSection.filters.firstOrNull { it?.key == "CustomDatesFilter" }
            customDatesFilter?.count?.value = customDatesTotal
        }
    }
}
