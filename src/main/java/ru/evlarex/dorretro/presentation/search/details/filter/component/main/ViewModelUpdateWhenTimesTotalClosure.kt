/*
 * Refreshes every filter count in the view model's first time section from a WhenTotal, matching
 * each filter's key against the value of a TimeOptions entry.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.component.main

import ru.evlarex.domain.search.model.TimeOptions
import ru.evlarex.domain.search.model.WhenTotal
import ru.evlarex.dorretro.presentation.search.details.filter.component.model.FilterSection

internal class ViewModelUpdateWhenTimesTotalClosure(
    private val model: ViewModel,
) : suspend (WhenTotal) -> Unit {
    override suspend fun invoke(whenTotal: WhenTotal) {
        // When no time section exists, nothing changes.
        model.sections.firstOrNull { it is FilterSection.TimeSection }?.let { section ->
            val timeSection = section as FilterSection.TimeSection
            timeSection.filters.forEach { filter ->
                val totalCount =
                    TimeOptions.entries.firstOrNull { it.value == filter.key }?.let { timeOption ->
                        whenTotal.getTotalFor(timeOption)
                    }
                filter.count.value = totalCount
            }
        }
    }
}
