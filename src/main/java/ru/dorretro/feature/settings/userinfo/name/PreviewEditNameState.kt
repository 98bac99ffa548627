/*
 * Supplies fixed, non-processing sample state for name screen previews: a text field with no
 * validators and preset text, and no pending UI event.
 */
package ru.dorretro.feature.settings.userinfo.name

import ru.dorretro.core.ui.validators.ValidatorWrapper
import ru.dorretro.core.ui.model.UiText

import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.validators.TextFieldState

class PreviewEditNameState(
) : EditNameState {
    override val isProcessingNameChange: Boolean = false
    override val nameState: TextFieldState = TextFieldState(
        validatorWrapper = ValidatorWrapper(emptyMap()),
        initialText = "Пользователь 7xxxxxxxx50",
    )
    override val uiEvent: UiEvent<UiText>? = null
}
