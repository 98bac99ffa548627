/*
 * Holds the Compose state for choosing a connection time and hands every listener call to the
 * supplied listener through Kotlin delegation. The event, enabled flag and slot list are plain
 * snapshot state rebuilt on each construction. Only chosenSlotTime is kept in the
 * SavedStateHandle, so it outlives process recreation.
 */
package ru.evlarex.dorretro.presentation.telemed.time

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import ru.dorretro.core.ui.model.UiEvent

@OptIn(SavedStateHandleSaveableApi::class)
@Stable
class ChooseConnectionTimeStateImpl(
	savedStateHandle: SavedStateHandle,
	listener: ChooseConnectionTimeUiListener,
	initialSlots: List<DraftOperatorTimeSlotUiModel>,
) : ChooseConnectionTimeState,
	ChooseConnectionTimeUiListener by listener {
	val uiEventState: MutableState<UiEvent<Throwable>?> = mutableStateOf(null)
	/**
	 * Starts false and nothing in this class changes it.
	 */
	val enabledState = mutableStateOf(false)
	val slots = SnapshotStateList<DraftOperatorTimeSlotUiModel>()

	/**
	 * Empty until a slot is chosen; after recreation the saved value is restored instead of reset.
	 */
	var chosenSlotTime: String by savedStateHandle.saveable { mutableStateOf("") }

	init {
		slots.run {
			// Clearing before addAll leaves the list holding exactly initialSlots, in their order.
			clear()
			addAll(initialSlots)
		}
	}

	/**
	 * Plain read of enabledState, so reading it during composition subscribes to its changes.
	 */
	val isEnabled: Boolean
		get() = enabledState.value
}
