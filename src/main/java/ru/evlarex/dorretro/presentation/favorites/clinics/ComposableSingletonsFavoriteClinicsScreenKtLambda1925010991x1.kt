/*
 * Renders FavoriteClinicsScreen with an empty paging flow, a timer fake whose state stays at its
 * defaults, and content UI state with data false. It also sets one adult age filter and marks it
 * selected. The one-clinic variant has a filter but no selection, so the two render the screen
 * with and without an active filter.
 */
package ru.evlarex.dorretro.presentation.favorites.clinics

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.paging.PagingData
import kotlinx.coroutines.flow.flowOf
import ru.evlarex.domain.common.model.AgeType
import ru.evlarex.dorretro.presentation.favorites.model.FavoriteFilter
import ru.dorretro.core.ui.extensions.windowInsets
import ru.dorretro.core.ui.model.UiState

/**
 * The class implements the composable function type directly, like the one-clinic variant.
 */
internal class ComposableSingletonsFavoriteClinicsScreenKtLambda1925010991x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The state is not remembered, so each recomposition builds a fresh one.
        val state =
            FavoriteClinicsStateImpl(
                savedStateHandle = SavedStateHandle(),
                pagedClinics =
                    flowOf(
                        value = PagingData.from(emptyList()),
                    ),
                timerInteractor = FakeTimerFavoriteActionsInactive(),
            ).also {
                // The data flag is false here, while the one-clinic variant passes true with its
                // non-empty list.
                it.uiState = UiState.Content(data = false)
                it.filterHeaderState.setFilters(listOf(FavoriteFilter.Age(AgeType.ADULT)))
                // The filter is selected by the string id "ADULT". This matches the AgeType.ADULT
                // constant name used in the filter set on the line above.
                it.filterHeaderState.setSelectedFilterIds(listOf("ADULT"))
            }

        FavoriteClinicsScreen(
            state = state,
            onDoctorsClick = {},
            onAddressChange = {},
            onPhoneClick = { _, _ -> },
            onPageOpen = {},
            onMapClick = {},
            onAppointmentClick = { _, _ -> },
            onRouteClick = { _, _ -> },
            onCallbackRequest = {},
            onFilterSelected = { _, _ -> },
            onFilterDismissed = {},
            onUndoClick = {},
            onClearFiltersClick = { _, _ -> },
            onFavoriteClick = { _, _ -> },
            paddingValues = WindowInsets.windowInsets,
        )
    }
}
