/*
 * Converts metro stations field by field between the stored MetroStationEntity and the domain
 * MetroStation, rebuilding the nested line and its color in each direction.
 */
package ru.evlarex.data.db.search.model

import ru.evlarex.domain.common.model.Color
import ru.evlarex.domain.common.model.Line
import ru.evlarex.domain.common.model.MetroStation

fun MetroStationEntity.toDomain(): MetroStation = MetroStation(
    id = id,
    name = name,
    line = line?.let {
        // A null line stays null, and a line whose color is null keeps a null color.
        Line(
            name = it.name,
            color = it.color?.let { Color(it.colorInt) }
        )
    },
    distanceText = distance,
    distanceMeters = distanceMeters,
    distanceMinutes = distanceMinutes,
)

/**
 * The domain station carries no total, so it is stored as null.
 */
fun MetroStation.toEntity(): MetroStationEntity = MetroStationEntity(
    id = id,
    name = name,
    line = line?.let {
        LineEntity(
            name = it.name,
            color = it.color?.let { ColorEntity(it.colorInt) }
        )
    },
    distance = distanceText,
    distanceMeters = distanceMeters,
    distanceMinutes = distanceMinutes,
    total = null
)
