/*
 * Renders a horizontally scrollable row of tags for the selected city districts, then the selected
 * metro stations, all read from GeolocationData. A metro tag takes its line colour, or null when
 * the station has no line or colour. The row is the content of an AnimatedVisibility, so it
 * appears and disappears with that animation.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import io.sentry.compose.SentryModifier.sentryTag

internal class GeolocationAnimatedSection(val data: GeolocationData, val isEnabled: Boolean) :
    @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        Row(
            modifier = Modifier
                .sentryTag("<anonymous>")
                .fillMaxWidth(1.0f)
                .horizontalScroll(rememberScrollState())
                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Separate key groups keep the district slots and the station slots apart, so a change
            // in one list's length does not shift the remembered handlers of the other.
            key("districts") {
                for (district in data.selectedCityDistricts) {
                    @Suppress("UNCHECKED_CAST")
                    val onClick = remember(data, district) { BookingScreenAction(2, data, district) as () -> Unit }
                    Tag(null, district.name, onClick, Modifier.sentryTag("<anonymous>"), !isEnabled)
                }
            }
            key("metroStations") {
                for (metroStation in data.selectedMetroStations) {
                    val color = metroStation.line?.color?.let { Color(it.colorInt) }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = remember(data, metroStation) { BookingScreenAction(3, data, metroStation) as () -> Unit }
                    Tag(color, metroStation.name, onClick, Modifier.sentryTag("<anonymous>"), !isEnabled)
                }
            }
        }
    }
}
