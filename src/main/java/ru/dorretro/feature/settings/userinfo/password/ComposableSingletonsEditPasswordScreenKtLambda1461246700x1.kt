/*
 * Renders the password scaffold with empty fields labelled by their resource hints. An old
 * password exists, no change is pending and the callbacks do nothing. The state object is created
 * inside invoke because stringResource is a composable call and only works during composition.
 */
package ru.dorretro.feature.settings.userinfo.password

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.dorretro.core.ui.validators.TextFieldState
import ru.dorretro.feature.settings.R

internal class ComposableSingletonsEditPasswordScreenKtLambda1461246700x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val state = object : EditPasswordState {
            // Each hint is resolved through stringResource, so the labels follow the current
            // locale.
            override val oldPasswordState = TextFieldState(validatorErrorMessages, hint = stringResource(R.string.settings_password_current_label))
            override val newPasswordState = TextFieldState(validatorErrorMessages, hint = stringResource(R.string.settings_password_new_label))
            override val repeatNewPasswordState =
                TextFieldState(validatorErrorMessages, hint = stringResource(R.string.settings_password_repeat_label))
            override val uiEvent = null
            // False, unlike the variant that prefills "123" and marks a change as pending.
            override val isPendingPasswordChange = false
            override val hasOldPassword = true
        }
        EditPasswordScaffold(
            state = state,
            onBackClicked = {
            },
            onSubmitChanges = {
            },
        )
    }
}
