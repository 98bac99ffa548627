/*
 * Renders the body of the edit-password scaffold as one scrollable column holding up to three
 * password fields, each preceded by a fixed 40 dp gap. The old-password field is added only when
 * state.hasOldPassword is true, so the form has either two or three fields. Every field is
 * disabled while isPendingPasswordChange is true. Only the last field is flagged as last, and it
 * is the only one given onSubmit.
 */
package ru.dorretro.feature.settings.userinfo.password

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.dorretro.feature.settings.R

internal class EditPasswordScreenEditPasswordScaffoldClosure3(
    private val modifier: Modifier,
    private val state: EditPasswordState,
    private val onSubmit: () -> Unit,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(contentPadding: PaddingValues) {
        // Modifier order matters here. systemBarsPadding is applied outside the scroll container.
        // contentPadding is applied after verticalScroll, so the scaffold's insets become padding
        // inside the scrolled content rather than around the viewport.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = modifier
                .fillMaxSize()
                .systemBarsPadding()
                .verticalScroll(rememberScrollState())
                .padding(contentPadding)
        ) {
            // The old password is only asked for when the account already has one
            if (state.hasOldPassword) {
                Spacer(Modifier.height(40.dp))
                // Each field gets horizontal 16 dp padding of its own, because the column itself
                // adds no horizontal padding.
                TextField(
                    state = state.oldPasswordState,
                    isEnabled = state.isPendingPasswordChange.not(),
                    label = stringResource(R.string.feature_settings_old_password_label),
                    modifier = Modifier.padding(horizontal = 16.dp),
                )
            }
            Spacer(Modifier.height(40.dp))
            TextField(
                state = state.newPasswordState,
                isEnabled = state.isPendingPasswordChange.not(),
                label = stringResource(R.string.feature_settings_new_password_label),
                modifier = Modifier.padding(horizontal = 16.dp),
            )
            Spacer(Modifier.height(40.dp))
            // isLast together with onSubmit makes this the field that submits the form. The two
            // earlier fields pass no callback.
            TextField(
                state = state.repeatNewPasswordState,
                isEnabled = state.isPendingPasswordChange.not(),
                label = stringResource(R.string.feature_settings_repeat_new_password_label),
                modifier = Modifier.padding(horizontal = 16.dp),
                isLast = true,
                onSubmit = onSubmit,
            )
            // This trailing gap keeps 40 dp of space below the last field when the column is
            // scrolled to its end.
            Spacer(Modifier.height(40.dp))
        }
    }
}
