/*
 * Holds the details input plus an observable appointment state. All five input properties refer to
 * the single instance passed to the constructor, and only uiState can change after construction.
 */
package ru.evlarex.dorretro.presentation.search.details.checkup

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import ru.dorretro.core.ui.model.UiState

@Stable
class CheckupDetailsStateImpl(
    input: CheckupDetailsInput,
    initialAppointmentState: UiState<CheckupDetailsAppointmentData>?,
) : CheckupDetailsState {
    val primaryInput: CheckupDetailsInput = input
    val secondaryInput: CheckupDetailsInput = input
    val tertiaryInput: CheckupDetailsInput = input
    val quaternaryInput: CheckupDetailsInput = input
    val quinaryInput: CheckupDetailsInput = input
    /**
     * Backed by Compose state, so assigning its value recomposes readers; null shows no
     * appointment block.
     */
    val uiState: MutableState<UiState<CheckupDetailsAppointmentData>?> = mutableStateOf(initialAppointmentState)
}
