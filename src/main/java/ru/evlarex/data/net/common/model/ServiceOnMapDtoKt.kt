/*
 * Maps to ServiceOnMap, turning a null name or price into an empty string; the other fields pass
 * through unchanged.
 */
package ru.evlarex.data.net.common.model

import ru.evlarex.domain.common.model.ServiceOnMap

fun ServiceOnMapDto.toServiceOnMap(): ServiceOnMap = ServiceOnMap(
    id = id,
    name = name.orEmpty(),
    price = price.orEmpty(),
    priceNum = priceNum,
    isMinPrice = isMinPrice,
    shouldShowPrice = shouldShowPrice,
)
