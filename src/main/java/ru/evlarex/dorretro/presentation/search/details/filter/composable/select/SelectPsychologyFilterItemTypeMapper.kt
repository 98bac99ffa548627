/*
 * Maps a filter entry to its lazy-list content type for row reuse: entries with a null id are
 * headers, and all others are items.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.composable.select

import ru.evlarex.domain.common.model.IdWithName

internal class SelectPsychologyFilterItemTypeMapper : (IdWithName) -> SelectPsychologyFilterContentType {
    override fun invoke(item: IdWithName): SelectPsychologyFilterContentType =
        when {
            item.id == null -> SelectPsychologyFilterContentType.Header
            else -> SelectPsychologyFilterContentType.Item
        }
}
