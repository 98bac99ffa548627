package ru.dorretro.feature.settings.userinfo.name

import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.validators.TextFieldState

/**
 * Fixed state for previews: not processing, with a sample name and no pending event.
 */
class PreviewEditNameState(
) : EditNameState {
    override val isProcessingNameChange2: Boolean = false
    override val nameState: TextFieldState = TextFieldState(
        initValue = "Пользователь 7xxxxxxxx50",
        validators = nameValidators,
    )
    override val uiEvent: UiEvent<*>? = null
}
