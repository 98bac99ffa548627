package ru.dorretro.feature.appointment.doctor.component

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow

import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.MetroDot
import ru.dorretro.feature.appointment.model.MetroStationUiModel

/**
 * A metro station row: the line's coloured dot (when the station has a line colour), then the
 * station name with the distance after it when one is given. Nothing is drawn for a null station.
 *
 * @param textContent Draws the row's text; the default is one line of secondary body text.
 */
@Composable
internal fun MetroStation(
    station: MetroStationUiModel?,
    modifier: Modifier = Modifier,
    textContent: @Composable (String) -> Unit = { text ->
        Text(
            text = text,
            color = NpTheme.colors.textSecondary,
            style = NpTheme.typography.bodySmall,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    },
) {
    if (station == null) return
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        station.dotColor?.let { MetroDot(color = it) }
        textContent(listOfNotNull(station.name, station.distance).joinToString(" · "))
    }
}

/**
 * The metro row with its default text style, as the clinic cards and the success screen show it.
 */
@Composable
internal fun MetroStationDefault(
    metroStation: MetroStationUiModel,
    modifier: Modifier = Modifier,
) {
    MetroStation(station = metroStation, modifier = modifier)
}

/**
 * The metro row of the reschedule error screen; rowText draws the row's text.
 */
@Composable
internal fun RescheduleErrorMetroStation(
    model: MetroStationUiModel,
    modifier: Modifier = Modifier,
    rowText: @Composable (String) -> Unit,
) {
    MetroStation(station = model, modifier = modifier, textContent = rowText)
}
