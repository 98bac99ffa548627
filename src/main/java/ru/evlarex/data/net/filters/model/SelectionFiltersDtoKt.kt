package ru.evlarex.data.net.filters.model

import ru.evlarex.data.net.common.model.IdWithNameDto
import ru.evlarex.data.net.common.model.toIdWithName
import ru.evlarex.domain.filters.model.PsychologyFilter
import ru.evlarex.domain.filters.model.PsychologyFilterItem

/**
 * Null lists from the server become empty lists. The argument and this DTO's own popularItems are
 * two different sources: the argument fills allItems, the receiver's list fills popularItems.
 */
fun PsychologyFilterDto.toPsychologyFilter(
    allItems: List<IdWithNameDto>?
) = PsychologyFilter(
    name = name,
    items = items?.map {
        PsychologyFilterItem(
            name = it.name,
            subItems = it.subItems?.map { subItem -> subItem.toIdWithName() }
                ?: emptyList()
        )
    } ?: emptyList(),
    popularItems = this.popularItems?.map { it.toIdWithName() } ?: emptyList(),
    allItems = allItems?.map { it.toIdWithName() } ?: emptyList()
)
