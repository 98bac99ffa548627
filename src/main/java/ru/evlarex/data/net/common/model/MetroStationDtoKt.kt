/*
 * Builds the domain MetroStation. The id passes through as is, a missing name or distance text
 * becomes empty, and missing meters or minutes become 0. A Line is built only when line is
 * present, with its color converted by toColor.
 */
package ru.evlarex.data.net.common.model

import ru.evlarex.domain.common.model.Line
import ru.evlarex.domain.common.model.MetroStation

fun MetroStationDto.toMetroStation(): MetroStation = MetroStation(
  id = id,
  name = name.orEmpty(),
  line = line?.let { Line(name = it.name, color = it.color.toColor()) },
  distanceText = distance.orEmpty(),
  distanceMeters = distanceMeters ?: 0,
  distanceMinutes = distanceMinutes ?: 0
)
