@file:JvmName("FilterSectionKt")

package ru.evlarex.dorretro.presentation.search.details.filter.component.model

import ru.evlarex.domain.common.model.IdWithName
import ru.evlarex.domain.filters.model.PsychologyFilter
import ru.dorretro.core.ui.model.UiText

private const val MAX_ITEMS = 5

/**
 * Without a selection all items are listed; otherwise the selected ones come first,
 * topped up with unselected items until [MAX_ITEMS] are shown.
 */
fun buildFilters(
    filter: PsychologyFilter,
    selectedIds: Set<Int?>,
    onFilterClick: (Boolean, IdWithName) -> Unit,
): ArrayList<Filter.CheckboxFilter> {
    // No selection lists every item, with no MAX_ITEMS cap.
    val items = if (selectedIds.isEmpty()) {
        filter.popularItems
    } else {
        // With five or more selected, only selected items are shown and none are added.
        if (selectedIds.size >= MAX_ITEMS) {
            filter.allItems.filter { item ->
                selectedIds.contains(item.id)
            }
        } else {
            val selectedItems = filter.allItems.filter { item ->
                selectedIds.contains(item.id)
            }
            // E.g. 2 selected ids leave room for 3 unselected items, taken in list order.
            val allWithRémoved = filter.popularItems.filter { item -> !selectedIds.contains(item.id) }
                .take(MAX_ITEMS - selectedIds.size)
            selectedItems + allWithRémoved
        }
    }

    // Items come from filter.allItems or filter.popularItems; the checked state is set only from
    // selectedIds.
    return items.mapTo(arrayListOf()) { item ->
        Filter.CheckboxFilter(
            UiText.Text(item.name),
            selectedIds.contains(item.id),
            { isSelected, _ -> onFilterClick(isSelected, item) },
            null,
        )
    }
}
