package ru.evlarex.dorretro.presentation.favorites.doctors

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.SavedStateHandle
import androidx.paging.PagingData
import kotlinx.coroutines.flow.flowOf
import ru.evlarex.domain.common.model.AgeType
import ru.evlarex.domain.favorites.model.FavoriteDoctorModel
import ru.evlarex.dorretro.presentation.favorites.model.FavoriteFilter
import ru.dorretro.core.ui.extensions.screenInsets
import ru.dorretro.core.ui.model.UiState

// Preview content: empty favorites list with the age filter selected
internal val ComposableSingletonsFavoriteDoctorsScreenKtClosure: @Composable () -> Unit = {
  val state =
    FavoriteDoctorsStateImpl(
      savedStateHandle = SavedStateHandle(),
      favoriteItems = flowOf(PagingData.from<FavoriteDoctorModel>(emptyList())),
      favoriteActions = IdleTimerPreviewActions(),
    )
  state.uiState = UiState.Content(false)
  state.filterHeaderState.filters = listOf(FavoriteFilter.Age(AgeType.ADULT))
  state.filterHeaderState.selectedFilterIds = listOf(AgeType.ADULT.name)
  FavoriteDoctorsScreen(
    state,
    {},
    {},
    { _, _ -> },
    { _, _ -> },
    {},
    {},
    {},
    {},
    {},
    { _, _ -> },
    {},
    { _, _, _ -> },
    { _, _, _ -> },
    {},
    WindowInsets.screenInsets,
    Modifier,
  )
}
