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
import ru.dorretro.core.ui.compose.component.doctor.model.FakeDoctorCardDataProvider
import ru.dorretro.core.ui.extensions.screenInsets
import ru.dorretro.core.ui.model.UiState

// Preview content: one favorite doctor with a running action timer
internal val ComposableSingletonsFavoriteDoctorsScreenKtLambda1464508415x1: @Composable () -> Unit = {
  val state =
    FavoriteDoctorsStateImpl(
      savedStateHandle = SavedStateHandle(),
      favoriteItems =
        flowOf(
          PagingData.from(
            listOf(
              FavoriteDoctorModel(
                doctor =
                  FakeDoctorCardDataProvider.d(
                    specializations =
                      listOf(
                        FakeDoctorCardDataProvider.h(
                          treatments =
                            listOf(
                              FakeDoctorCardDataProvider.f(treatmentName = "Прием дерматолога"),
                              FakeDoctorCardDataProvider.f(treatmentName = "Прием косметолога"),
                            ),
                        ),
                      ),
                  ),
                null,
              ),
            ),
          ),
        ),
      favoriteActions = ActiveTimerPreviewActions(),
    )
  state.uiState = UiState.Content(true)
  state.filterHeaderState.filters = listOf(FavoriteFilter.Age(AgeType.ADULT))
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
