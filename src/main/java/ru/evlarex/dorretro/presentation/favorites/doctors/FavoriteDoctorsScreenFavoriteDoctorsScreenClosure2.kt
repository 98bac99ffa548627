/*
 * Adapts FavoriteFilterHeader to a no-argument composable lambda, feeding it the header state
 * taken from the screen state and passing both callbacks through unchanged, with the header
 * stretched to full width.
 */
package ru.evlarex.dorretro.presentation.favorites.doctors

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.evlarex.dorretro.presentation.favorites.component.FavoriteFilterHeader
import ru.evlarex.dorretro.presentation.favorites.model.FavoriteFilter

internal class FavoriteDoctorsScreenFavoriteDoctorsScreenClosure2(
  private val state: FavoriteDoctorsStateImpl,
  private val onFilterClick: () -> Unit,
  private val onFilterChanged: (FavoriteFilter) -> Unit,
) : @Composable () -> Unit {

  @Composable
  override fun invoke() {
    // onFilterChanged is wired to the header's filter-removal event.
    FavoriteFilterHeader(
      state = state.filterHeaderState,
      onButtonClick = onFilterClick,
      onFilterRemove = onFilterChanged,
      modifier = Modifier.fillMaxWidth(),
    )
  }
}
