package ru.evlarex.dorretro.presentation.search.details.checkup

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import ru.dorretro.core.ui.model.UiState

@Stable
class CheckupDetailsStateImpl(
    input: CheckupDetailsInput,
    initialState: UiState,
) : CheckupDetailsState {
    /**
     * All five inputs hold the same instance passed to the constructor; only uiState can change
     * afterwards.
     */
    val primaryInput: CheckupDetailsInput = input
    val secondaryInput: CheckupDetailsInput = input
    val tertiaryInput: CheckupDetailsInput = input
    val quaternaryInput: CheckupDetailsInput = input
    val quinaryInput: CheckupDetailsInput = input
    /**
     * Backed by Compose state, so assigning it recomposes readers.
     */
    var uiState: UiState by mutableStateOf(initialState)
}
