/*
 * Drops one filter from the header by removing its id from the selected set. It then rebuilds the
 * clinics factory params with refresh = false and posts a new event on the state.
 */
package ru.evlarex.dorretro.presentation.favorites.clinics

import ru.evlarex.dorretro.presentation.favorites.model.FavoriteFilter
import ru.dorretro.core.ui.model.UiEvent

class RemoveFavoriteFilter(private val viewModel: FavoriteClinicsViewModel) :
  (FavoriteFilter) -> Unit {

  override fun invoke(filter: FavoriteFilter): Unit = with(viewModel) {
    state.filterHeaderState.selectedFilterIds.remove(filter.id)
    viewModel.clinicsFactory.params = buildFavoriteParams(refresh = false)
    state.event.value = UiEvent(Unit)
  }
}
