/*
 * Maps coordinates to the domain type, turning each missing value into 0.0.
 */
package ru.evlarex.data.net.common.model

import ru.evlarex.domain.common.model.Coords

fun CoordsDto.toCoords(): Coords = Coords(lat = lat ?: 0.0, lon = lon ?: 0.0)
