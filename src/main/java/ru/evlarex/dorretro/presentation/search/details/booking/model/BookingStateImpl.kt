/*
 * Holds the booking screen's UI state. The main and additional criteria are kept in the
 * SavedStateHandle, while the expanded flag, the pending event and the previous-filters data live
 * only in memory. Toggling an additional criterion calls the injected logger only when the
 * criterion is added. The launch input is read from the handle on every access, so it must be
 * stored under its key first.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import ru.dorretro.core.ui.model.UiEvent
import ru.evlarex.dorretro.presentation.search.details.booking.screen.PreviousFiltersData
import ru.evlarex.dorretro.presentation.search.details.booking.screen.PreviousFiltersDataImpl
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue

@OptIn(SavedStateHandleSaveableApi::class)
class BookingStateImpl(
  private val handle: SavedStateHandle,
  private val logAdditionalCriteriaChoose: (BookingCriteria) -> Unit,
) : BookingState {
  private val expanded = mutableStateOf(false)
  /**
   * Null until the user picks a main criterion.
   */
  var mainCriteria: BookingCriteria? by handle.saveable { mutableStateOf<BookingCriteria?>(null) }
  /**
   * The saver stores a plain list copy of the entries and rebuilds a snapshot list on restore, so
   * the stored value stays bundle-friendly.
   */
  val additionalCriteria: SnapshotStateList<BookingCriteria> =
    handle.saveable(
      key = "additionalCriteria",
      saver =
        listSaver<SnapshotStateList<BookingCriteria>, BookingCriteria>(
          save = { it.toList() },
          restore = { it.toMutableStateList() },
        ),
    ) { mutableStateListOf() }
  /** The latest one-shot event for the screen; the fragment's effect handles each once. */
  val pendingFilters: MutableState<UiEvent<BookingEvent>?> = mutableStateOf(null)

  /**
   * Throws IllegalArgumentException when no BookingInput is stored under the key.
   */
  val bookingInput: BookingInput
    get() = requireNotNull(handle.get<BookingInput>("KEY_BOOKING_INPUT"))

  /**
   * Example: with [BestRating], toggling BestRating leaves an empty list, and toggling LowestPrice
   * then appends and logs it; removals are never logged.
   */
  override fun toggleAdditionalCriteria(criteria: BookingCriteria) {
    if (criteria in additionalCriteria) {
      additionalCriteria.remove(criteria)
    } else {
      logAdditionalCriteriaChoose(criteria)
      additionalCriteria.add(criteria)
    }
  }

  /**
   * The filters of the previous completed booking that the previous-filters screen shows; the
   * screen's yes button hands them on as they are when tapped. Empty until set.
   */
  var previousFiltersData: PreviousFiltersData by mutableStateOf(PreviousFiltersDataImpl(emptyList()))

  val isExpanded: Boolean
    get() = expanded.value

  fun setExpanded(value: Boolean) {
    expanded.value = value
  }
}
