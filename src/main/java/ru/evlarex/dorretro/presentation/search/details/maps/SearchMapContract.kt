package ru.evlarex.dorretro.presentation.search.details.maps

internal interface SearchMapContract {

  /**
   * Called when the map bottom sheet is closed.
   */
  fun onBottomSheetDismissed()

  /**
   * Called when the map's search field loses focus.
   */
  fun onSearchFocusLost()

}
