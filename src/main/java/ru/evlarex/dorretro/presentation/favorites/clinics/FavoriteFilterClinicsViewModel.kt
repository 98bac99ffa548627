/*
 * Builds the filter sheet's screen state once, at construction. It logs an open event, reads the
 * required input from saved state, and seeds the state with the input's ids and names merged
 * together.
 */
package ru.evlarex.dorretro.presentation.favorites.clinics

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.FavoritesFilterAnalytics
import ru.evlarex.dorretro.presentation.favorites.model.FavoriteFilterBottomSheetInput
import ru.evlarex.dorretro.presentation.favorites.model.FavoriteFilterScreenStateImpl

class FavoriteFilterClinicsViewModel(
    savedStateHandle: SavedStateHandle,
    internal val analyticsLogger: AnalyticsLogger,
) : ViewModel() {

    val screenState = run {
        analyticsLogger.logEvent(FavoritesFilterAnalytics(mapOf("eventaction" to "open")))
        // requireNotNull throws IllegalArgumentException when no input is stored under INPUT_KEY.
        val input = requireNotNull(savedStateHandle.get<FavoriteFilterBottomSheetInput>(FavoriteFilterClinicsBottomSheet.INPUT_KEY))
        val initiallySelectedIds = input.selectedFilterIds + input.selectedFilterNames

        // Receives this view model and is handed to the state as its filter-click logger.
        val analyticsLambda = FavoriteFilterAnalyticsLambda(this)
        FavoriteFilterScreenStateImpl(
            savedStateHandle = savedStateHandle,
            favoriteFilters = input.filters,
            selectedFilterIds = initiallySelectedIds,
            logFilterClick = analyticsLambda,
        )
    }
}
