/*
 * Holds the sort option chosen in the sheet as Compose state backed by SavedStateHandle, so the
 * choice survives saved-state restoration. It also logs one "open" analytics event each time the
 * ViewModel is created.
 */
package ru.evlarex.dorretro.presentation.search.details.sorting

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.autoSaver
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.AnalyticsSelectionFilterParams
import ru.evlarex.domain.analytics.models.events.SelectionSortAnalytics
import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.search.model.SortOptions

@OptIn(SavedStateHandleSaveableApi::class)
class SortFilterViewModel(
 savedStateHandle: SavedStateHandle,
 options: SortOptions?,
 analyticsSelectionFilterParams: AnalyticsSelectionFilterParams,
 analyticsLogger: AnalyticsLogger,
) : ViewModel() {

 /**
  * On first creation, the state starts from the constructor's options. After a restore, the value
  * saved under this key is used and the options argument is ignored.
  */
 val selectedSortOption: MutableState<SortOptions?> = savedStateHandle.saveable(
  key = "selectedSortOption",
  saver = autoSaver(),
 ) {
  mutableStateOf(options)
 }

 init {
  // The init block runs once per ViewModel instance, so a configuration change that keeps the
  // instance does not log the event again.
  analyticsLogger.logEvent(
   SelectionSortAnalytics(
    mapOf(
     "eventaction" to "open",
     "selection_id" to analyticsSelectionFilterParams.selectionId.positiveOrNull()
    )
   )
  )
 }
}
