/*
 * Keeps the week input in a SavedStateHandle so it survives process recreation, accepts only edits
 * that fall in weeks 1 to 40, and derives whether saving is enabled. Back and save clicks are
 * passed straight to the given listener.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator.pregnancy

import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable

@Stable
@OptIn(SavedStateHandleSaveableApi::class)
class PregnancyWeekStateImpl(
    savedStateHandle: SavedStateHandle,
    listener: PregnancyWeekUiListener,
    initialInput: String,
) : PregnancyWeekState, PregnancyWeekUiListener by listener {

    var input: String by savedStateHandle.saveable { mutableStateOf(initialInput) }

    override fun onInputValueChange(value: String) {
        // Empty or non-numeric input counts as week 1; only weeks 1..40 are accepted
        val inputInt = value.toIntOrNull() ?: 1
        // For example, "41" is rejected and input stays as it was, while "" counts as 1 and is
        // stored, so the field can be cleared.
        if (inputInt in 1..40) {
            input = value
        }
    }

    /**
     * Recomputes only when input changes, so a cleared field disables save.
     */
    val saveEnabled: State<Boolean> = derivedStateOf { input.isNotBlank() }

}
