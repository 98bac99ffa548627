/*
 * Renders the password scaffold with a fixed state: all three fields are prefilled with "123", an
 * old password exists, a change is pending and both callbacks do nothing. Each field wraps
 * validatorErrorMessages in its own ValidatorWrapper instead of passing the map directly.
 */
package ru.dorretro.feature.settings.userinfo.password

import androidx.compose.runtime.Composable
import ru.dorretro.core.ui.validators.TextFieldState
import ru.dorretro.core.ui.validators.ValidatorWrapper

internal class ComposableSingletonsEditPasswordScreenKtLambda100039593x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val state = object : EditPasswordState {
            // A separate wrapper per field means the three states share no validator instance.
            override val newPasswordState = TextFieldState(ValidatorWrapper(validatorErrorMessages), "123")
            override val oldPasswordState = TextFieldState(ValidatorWrapper(validatorErrorMessages), "123")
            override val repeatNewPasswordState = TextFieldState(ValidatorWrapper(validatorErrorMessages), "123")
            // No one-off UI event is supplied.
            override val uiEvent = null
            // True makes this the pending-change variant of the fixed states.
            override val isPendingPasswordChange = true
            override val hasOldPassword = true
        }
        EditPasswordScaffold(
            state = state,
            onBackClick = {
            },
            onActionClick = {
            },
        )
    }
}
