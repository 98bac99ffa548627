package ru.dorretro.feature.telemed.symptomator.add

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import ru.dorretro.core.ui.model.UiEvent

/**
 * State of the add-symptom screen. The typed text is kept in the SavedStateHandle, so it survives
 * process death; it starts from the search query the screen was opened with.
 */
@Stable
class AddSymptomUiStateImpl(
    private val savedStateHandle: SavedStateHandle,
    initialText: String,
) {
    private val textState: MutableState<String> =
        mutableStateOf(savedStateHandle.get<String>(KEY_TEXT) ?: initialText)

    var text: String
        get() = textState.value
        set(value) {
            textState.value = value
            savedStateHandle[KEY_TEXT] = value
        }

    val isLoading: MutableState<Boolean> = mutableStateOf(false)
    val errorEvent: MutableState<UiEvent<Throwable>?> = mutableStateOf(null)

    // The limit is inclusive: 64 characters pass, 65 fail.
    val isTextLengthValid: Boolean by derivedStateOf { text.length <= MAX_TEXT_LENGTH }
    // Needs a non-blank text within the length limit, so whitespace only is rejected.
    val isSubmittable: Boolean by derivedStateOf { text.isNotBlank() && isTextLengthValid }

    private companion object {
        const val KEY_TEXT = "add_symptom_text"
        const val MAX_TEXT_LENGTH = 64
    }
}
