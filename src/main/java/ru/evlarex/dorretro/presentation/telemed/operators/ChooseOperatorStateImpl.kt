/*
 * Holds the Compose snapshot state for the operator-choice screen and forwards every listener
 * callback to the wrapped listener through class delegation. Composables that read uiState, the
 * texts, the lists, the flags or uiEvent recompose when these change. applyDraftDoctors loads
 * fresh data. Two derived states compute the start-chat label and the can-start flag from one
 * shared calculation.
 */
package ru.evlarex.dorretro.presentation.telemed.operators

import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiState

@Stable
class ChooseOperatorStateImpl(
	val listener: ChooseOperatorUiListener,
) :
	ChooseOperatorState,
	ChooseOperatorUiListener by listener {

	var uiState: UiState<Unit> by mutableStateOf(UiState.Loading)

	var name: String by mutableStateOf("")
		private set

	var description: String by mutableStateOf("")
		private set

	/**
	 * Set only by applyDraftDoctors; it starts at 0.
	 */
	private var selectedDoctorId: Int by mutableIntStateOf(0)

	val doctors = mutableStateListOf<DraftDoctorUiModel>()
	val tabs = mutableStateListOf<DraftDoctorUiModel>()

	var uiEvent: UiEvent<Throwable>? by mutableStateOf(null)

	// One shared calculation derives both values; the index selects which one
	val startChatButtonText: State<Any?> = derivedStateOf(ChooseOperatorStateCalculation(0, this))

	val canStartChatState: State<Any?> = derivedStateOf(ChooseOperatorStateCalculation(1, this))

	val canStartChat: Boolean
		get() = canStartChatState.value as Boolean

	var expanded by mutableStateOf(false)

	var isRefreshing by mutableStateOf(false)

	/**
	 * Flips the flag first, then calls onConfirmClick, which the delegate listener handles.
	 */
	override fun toggleExpanded() {
		expanded = !expanded
		onConfirmClick()
	}

	fun applyDraftDoctors(data: DraftDoctorsUiModel) {
		selectedDoctorId = data.total
		name = data.title
		description = data.subtitle
		// Clearing before adding replaces the contents in place, so existing readers keep the same
		// list instances.
		doctors.clear()
		doctors += data.mainDoctors
		tabs.clear()
		tabs += data.hiddenDoctors
	}
}
