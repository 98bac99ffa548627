/*
 * Keeps the examinations input in the saved-state handle and turns pregnancy week screen clicks
 * into route events, emitted through the delegated event host. Back emits a back route. Save
 * parses the typed week from state, copies it into the stored input and emits a route to
 * examinations.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator.pregnancy

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import ru.evlarex.dorretro.presentation.telemed.examinations.model.ExaminationsInput
import ru.dorretro.core.ui.UiEventHost
import ru.dorretro.core.ui.UiEventHostImpl

class PregnancyWeekViewModel(
    examinationsInput: ExaminationsInput,
    private val savedState: SavedStateHandle,
) : ViewModel(),
    PregnancyWeekUiListener,
    UiEventHost<PregnancyWeekRoute> by UiEventHostImpl() {
    val state = PregnancyWeekStateImpl(savedState, this, "")

    companion object {
        // Key under which the input is stored in the handle.
        private const val KEY_EXAMINATIONS_INPUT = "key_examinations_input"
    }

    init {
        // An input already kept in the handle is not overwritten.
        if (!savedState.contains(KEY_EXAMINATIONS_INPUT)) {
            savedState[KEY_EXAMINATIONS_INPUT] = examinationsInput
        }
    }

    override fun onBackClick() {
        emit(PregnancyWeekRoute.Back)
    }

    override fun onSaveClick() {
        // Nothing happens while the entered week is not a number.
        state.input.toIntOrNull()?.let {
            // The non-null assertion relies on init having stored this key before any click can
            // arrive.
            val input = savedState.get<ExaminationsInput>(KEY_EXAMINATIONS_INPUT)!!
            emit(
                PregnancyWeekRoute.Examinations(
                    input = input.copy(
                        pregnancyWeek = it,
                    ),
                ),
            )
        }
    }
}
