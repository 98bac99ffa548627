/*
 * Pairs short workplace info with its slot data; as a plain class, equality is by reference.
 */
package ru.evlarex.dorretro.presentation.search.details.maps.model

import ru.evlarex.domain.map.model.ShortWorkplaceInfo
import ru.evlarex.domain.schedule.model.SlotsData

class ShortWorkplacePayload(
    val shortWorkplace: ShortWorkplaceInfo,
    val slotsData: SlotsData,
)
