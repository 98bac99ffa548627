/*
 * Maps a domain MetroStation to its UI model, turning the line colour int into a Compose Color and
 * dropping the distance text when distanceMeters is exactly 0.
 */
package ru.dorretro.feature.appointment.model

import androidx.compose.ui.graphics.Color
import ru.evlarex.domain.common.model.MetroStation

internal fun MetroStation.toMetroStationUiModel(): MetroStationUiModel {
    return MetroStationUiModel(
        name = name,
        dotColor = line?.color?.let { Color(it.colorInt) },
        distance = distanceText.takeIf { distanceMeters != 0 },
    )
}
