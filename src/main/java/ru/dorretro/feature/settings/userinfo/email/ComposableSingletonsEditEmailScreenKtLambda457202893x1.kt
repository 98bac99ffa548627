/*
 * Renders EditEmailScaffold with a fixed state and callbacks that do nothing. The state has an
 * email field with empty text and an empty validator map, no email change in progress, and no
 * pending event.
 */
package ru.dorretro.feature.settings.userinfo.email

import ru.dorretro.core.ui.validators.ValidatorWrapper
import ru.dorretro.core.ui.model.UiText

import androidx.compose.runtime.Composable
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.validators.TextFieldState

internal class ComposableSingletonsEditEmailScreenKtLambda457202893x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val testState =
            object : EditEmailState {
                override val emailField: TextFieldState = TextFieldState(ValidatorWrapper(emptyMap()), "")

                override val isProcessingEmailChange: Boolean = false
                override val event: UiEvent<UiText>? = null
            }

        EditEmailScaffold(
            state = testState,
            onBackClick = {},
            onSaveClick = {},
        )
    }
}
