/*
 * Leading icon for a metro-station row. It draws a MetroDot in the station's line colour and draws
 * nothing when the station has no line or colour.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.evlarex.domain.common.model.MetroStation
import ru.dorretro.core.ui.compose.component.MetroDot

internal class MetroStationDot(val station: MetroStation) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val colorInt = station.line?.color?.colorInt
        if (colorInt != null) {
            MetroDot(color = Color(colorInt))
        }
    }
}
