/*
 * Renders the password scaffold for a mismatch case. All three fields hold "123". Both
 * new-password fields carry the same not-match error from resources, while the old-password field
 * has none. No change is pending, an old password exists, and the callbacks do nothing.
 */
package ru.dorretro.feature.settings.userinfo.password

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.dorretro.core.ui.validators.TextFieldState
import ru.dorretro.feature.settings.R

internal class ComposableSingletonsEditPasswordScreenKtLambda1952944228x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val state = object : EditPasswordState {
            override val oldPasswordState = TextFieldState(validatorErrorMessages, "123")
            // The error is passed by name. Both new-password fields get the identical text, so the
            // mismatch is shown on each of them.
            override val newPasswordState =
                TextFieldState(
                    validatorErrorMessages,
                    "123",
                    error = stringResource(R.string.settings_password_new_not_match),
                )
            override val repeatNewPasswordState =
                TextFieldState(
                    validatorErrorMessages,
                    "123",
                    error = stringResource(R.string.settings_password_new_not_match),
                )
            // There is no UI event, so the only messages in this state are the field errors.
            override val uiEvent = null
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
