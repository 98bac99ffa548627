/*
 * Backs the edit-name state with SavedStateHandle, so the progress flag and the name field survive
 * process recreation. The message event is held in memory only.
 */
package ru.dorretro.feature.settings.userinfo.name

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.saveable
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.core.ui.validators.ValidatorWrapper
import ru.dorretro.core.ui.validators.TextFieldState
import ru.dorretro.core.ui.validators.Validator

@Stable
internal class EditNameStateImpl(
    name: String,
    nameValidator: Map<Validator, String>,
    savedStateHandle: SavedStateHandle,
): EditNameState {

    /**
     * The saveable delegate keys this entry by the property name.
     */
    override var isProcessingNameChange: Boolean by savedStateHandle.saveable { mutableStateOf(false) }

    /**
     * The factory, with its initial text from name, runs only when nothing is stored under
     * name_state yet. Otherwise the saver restores the field with the same validators.
     */
    override val nameState: TextFieldState = savedStateHandle.saveable(
        key = "name_state",
        saver = TextFieldState.saver(validator = ValidatorWrapper(nameValidator))
    ) { TextFieldState(validatorWrapper = ValidatorWrapper(nameValidator), initialText = name) }

    /**
     * Not saved, so after recreation this starts again as null.
     */
    override var uiEvent by mutableStateOf<UiEvent<UiText>?>(null)
}
