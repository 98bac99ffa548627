/*
 * Draws one metro-station row of a lazy list: the name with its total in the secondary text
 * colour, the selection state read from data, a remembered toggle and a line-colour dot.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.domain.common.model.MetroStation
import ru.evlarex.dorretro.presentation.search.details.booking.component.BookingListItem
import ru.dorretro.core.compose.theme.NpTheme

class GeolocationScreenGeolocationContentLambdaLambdaInlinedItemsClosure19x18x3(
    val items: List<*>,
    val data: GeolocationData,
    val isEnabled: Boolean,
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The item at index must be a MetroStation, or the cast throws ClassCastException.
        val metroStation = items[index] as MetroStation
        val text = buildAnnotatedString {
            append(metroStation.name)
            withStyle(SpanStyle(color = NpTheme.colors.textSecondary)) {
                // A station with total 12 shows its name followed by " (12)", and only the
                // bracketed part is styled.
                append(" (" + metroStation.total + ")")
            }
        }
        val isSelected = data.selectedMetroStations.contains(metroStation)
        val enabled = !isEnabled
        // Keyed on data and station, so the toggle is rebuilt only when one of them changes.
        val onCheckedChange = remember(data, metroStation) { MetroStationToggle(data, metroStation) }
        BookingListItem(
            text,
            isSelected,
            onCheckedChange,
            Modifier.sentryTag("<anonymous>"),
            enabled,
            MetroStationDot(metroStation),
        )
    }
}
