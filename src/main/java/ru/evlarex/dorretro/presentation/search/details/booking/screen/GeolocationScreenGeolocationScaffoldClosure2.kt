package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.evlarex.domain.common.model.CityDistrict
import ru.evlarex.domain.common.model.MetroStation
import ru.evlarex.domain.common.model.SourceType
import ru.evlarex.dorretro.presentation.search.details.booking.component.BookingFilterButton
import ru.dorretro.core.ui.model.UiState

internal class GeolocationScreenGeolocationScaffoldClosure2(
    val uiState: UiState<GeolocationData>,
    val sourceType: SourceType,
    val onFilterSelected: (List<MetroStation>, List<CityDistrict>) -> Unit,
    val enabled: Boolean,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Only the Content state carries geolocation data; in Loading or Error nothing is
        // drawn here and the closure returns early.
        val map = (uiState as? UiState.Content<GeolocationData>)?.data ?: return
        val isMetroEnabled = map.isMetroEnabled
        val isCityDistrictsEnabled = map.isCityDistrictsEnabled
        val hasSearchQuery = map.hasSearchQuery
        // The click lambda is rebuilt only when the callback or the data changes; it hands on the
        // stations and districts selected at the moment of the click.
        @Suppress("UNCHECKED_CAST")
        val onClick = remember(onFilterSelected, map) {
            // Kind 4 is the filter-button click.
            BookingScreenAction(4, onFilterSelected, map) as () -> Unit
        }
        BookingFilterButton(
            isMetroEnabled,
            isCityDistrictsEnabled,
            hasSearchQuery,
            sourceType,
            onClick,
            Modifier.padding(horizontal = 16.dp),
            enabled,
        )
    }
}
