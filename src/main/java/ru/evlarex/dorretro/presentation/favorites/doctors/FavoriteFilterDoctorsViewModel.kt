/*
 * Holds the filter screen state for the favourite-doctors filter sheet. It builds that state from
 * a FavoriteFilterBottomSheetInput stored in the SavedStateHandle. Its action handler changes the
 * shared selectedFilterIds list: resets clear it, district toggles add or remove one id, and
 * station toggles add or remove a group of ids. Plain filter clicks are only logged, and an open
 * event is logged once when the view model is created.
 */
package ru.evlarex.dorretro.presentation.favorites.doctors

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.FavoritesFilterAnalytics
import ru.evlarex.dorretro.presentation.favorites.model.FavoriteFilter
import ru.evlarex.dorretro.presentation.favorites.model.FavoriteFilterBottomSheetInput
import ru.evlarex.dorretro.presentation.favorites.model.FavoriteFilterScreenStateImpl

public class FavoriteFilterDoctorsViewModel(
  savedStateHandle: SavedStateHandle,
  internal val analyticsLogger: AnalyticsLogger,
) : ViewModel() {
  init {
    // The init block comes before screenState, so the open event is logged before the input is
    // read, even if reading it then fails.
    analyticsLogger.logEvent(FavoritesFilterAnalytics(mapOf("eventaction" to "open")))
  }

  public val screenState: FavoriteFilterScreenStateImpl = run {
      // The sheet must be opened with input under this key; otherwise requireNotNull throws and
      // the view model cannot be built.
      val input: FavoriteFilterBottomSheetInput = requireNotNull(
          savedStateHandle.get<FavoriteFilterBottomSheetInput>("FavoriteFilterDoctorsBottomSheet_KEY_INPUT"))
      // The initial selection is the input's ids followed by its names in one collection. The
      // handler reads screenState only when an action arrives, after the property has been
      // assigned.
      FavoriteFilterScreenStateImpl(savedStateHandle, input.filters, input.selectedFilterIds + input.selectedFilterNames) { action: Any ->
        when (action) {
          is ResetFiltersAction -> {
            screenState.selectedFilterIds.clear()
          }
          
          is DismissDialogAction -> Unit
          
          is ToggleDistrictFilterAction -> {
            if (action.value) {
              // Adding does not check for an existing entry.
              screenState.selectedFilterIds.add(action.filter.id)
            }
            else {
              // The predicate removes every entry equal to the id, so any duplicates go too.
              screenState.selectedFilterIds.removeAll { id ->
                    id == action.filter.id
              }
            }
          }
          
          is ToggleStationFilterAction -> {
            if (action.value) {
              // A station filter carries several ids, and all of them are added or removed
              // together.
              screenState.selectedFilterIds.addAll(action.filter.ids)
            }
            else {
              screenState.selectedFilterIds.removeAll(action.filter.ids)
            }
          }

          // A plain filter click is only logged, as on the clinic filter sheet.
          is FavoriteFilter -> analyticsLogger.logEvent(FavoritesFilterAnalytics.choiceCheckbox(action.id))

          else -> Unit
        }
      }
    }
}
