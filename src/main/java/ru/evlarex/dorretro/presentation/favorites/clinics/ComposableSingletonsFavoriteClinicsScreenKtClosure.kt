/*
 * Renders FavoriteClinicsScreen once with a fixed state. The state's paging flow holds one
 * favorite clinic, built from fake clinic data with a null image URL. Its timer fake reports an
 * active countdown, the UI state is content with data true, and one adult age filter is set. Every
 * callback is a no-op lambda, so events the screen sends through them are dropped.
 */
package ru.evlarex.dorretro.presentation.favorites.clinics

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.paging.PagingData
import kotlinx.coroutines.flow.flowOf
import ru.evlarex.domain.common.model.AgeType
import ru.evlarex.domain.favorites.model.FavoriteClinicModel
import ru.evlarex.dorretro.presentation.favorites.model.FavoriteFilter
import ru.dorretro.core.ui.compose.preview.FakeCommonDataProvider
import ru.dorretro.core.ui.extensions.windowInsets
import ru.dorretro.core.ui.model.UiState

internal class ComposableSingletonsFavoriteClinicsScreenKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The state is not wrapped in remember. A new instance, with its own empty
        // SavedStateHandle, is built on every recomposition.
        val state =
            FavoriteClinicsStateImpl(
                savedStateHandle = SavedStateHandle(),
                pagedClinics =
                    flowOf(
                        value =
                            PagingData.from(
                                listOf(
                                    FavoriteClinicModel(
                                        clinic = FakeCommonDataProvider.fakeClinic(),
                                        imageUrl = null,
                                    ),
                                ),
                            ),
                    ),
                timerInteractor = FakeTimerFavoriteActionsActive(),
            ).also { state ->
                state.uiState = UiState.Content(data = true)
                // The filters are set but none is selected. The empty-list variant also selects
                // ADULT.
                state.filterHeaderState.setFilters(listOf(FavoriteFilter.Age(AgeType.ADULT)))
            }

        // The callbacks that take two arguments ignore both of them, so no click reaches anything
        // outside this function.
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
