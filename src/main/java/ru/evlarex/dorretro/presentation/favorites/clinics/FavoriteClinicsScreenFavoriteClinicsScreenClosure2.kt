package ru.evlarex.dorretro.presentation.favorites.clinics

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.evlarex.dorretro.presentation.favorites.component.FavoriteFilterHeader
import ru.evlarex.dorretro.presentation.favorites.model.FavoriteFilter

/**
 * Header with the favorites filter.
 *
 * @param state Screen state
 * @param onFilterClick Callback for filter click
 * @param onFilterSelected Callback for filter selection
 */
@Suppress("FunctionNaming")
internal class FavoriteClinicsScreenFavoriteClinicsScreenClosure2(
    private val state: FavoriteClinicsStateImpl,
    private val onFilterClick: () -> Unit,
    private val onFilterSelected: (FavoriteFilter) -> Unit,
) : @Composable () -> Unit {
    /**
     * Reads the header state on every composition, so the header shows whatever filters the screen
     * state holds at that moment.
     */
    @Composable
    override fun invoke() {
        val header = state.filterHeaderState

        // The header stretches to full width; the filter click and filter selection callbacks pass
        // straight through unchanged.
        FavoriteFilterHeader(
            header,
            onFilterClick,
            onFilterSelected,
            Modifier.fillMaxWidth(),
        )
    }
}
