/*
 * Opens the favourite-filter bottom sheet, seeded with the current header selection.
 */
package ru.evlarex.dorretro.presentation.favorites.clinics

import androidx.core.os.bundleOf
import ru.evlarex.dorretro.presentation.favorites.model.FavoriteFilterBottomSheetInput

class OpenFavoriteFilterSheet(private val fragment: FavoriteClinicsFragment) : () -> Unit {

  override fun invoke(): Unit = with(fragment) {
    val filterHeaderState = viewModel.state.filterHeaderState
    val input = FavoriteFilterBottomSheetInput.create(
      filters = filterHeaderState.selectedFilters,
      selectedFilterIds = filterHeaderState.selectedFilterIds
    )
    val sheet = FavoriteFilterClinicsBottomSheet().apply {
      arguments = bundleOf(
        "FavoriteFilterClinicsBottomSheet_KEY_INPUT" to input
      )
    }
    // The tag lookup stops a second sheet from being shown while one with that tag is already in
    // the manager, for example after a quick double tap.
    parentFragmentManager.also {
      if (it.findFragmentByTag("FavoriteFilterClinicsBottomSheet") == null) {
        sheet.show(it, "FavoriteFilterClinicsBottomSheet")
      }
    }
  }
}
