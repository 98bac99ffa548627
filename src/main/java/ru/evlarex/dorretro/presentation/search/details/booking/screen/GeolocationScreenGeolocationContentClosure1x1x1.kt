/*
 * Supplies the search-field row of the geolocation list as a composable function object that a
 * LazyListScope item can run.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * data provides both the shown query and its change handler, so each edit goes to
 * data.onSearchQueryChange.
 */
internal class GeolocationScreenGeolocationContentClosure1x1x1(val data: GeolocationData, val isEditable: Boolean) :
    @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(receiver: LazyItemScope) {
        // The insets keep the 16 dp sides used by the other rows, with 20 dp above and none below.
        TextField(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 20.dp,
                    end = 16.dp,
                ),
            value = data.searchQuery,
            onChange = data::onSearchQueryChange,
            enabled = !isEditable,
        )
    }
}
