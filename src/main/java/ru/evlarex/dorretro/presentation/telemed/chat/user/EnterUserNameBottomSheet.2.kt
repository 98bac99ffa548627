/*
 * Renders the user-name entry form and connects it to EnterUserNameViewModel. EnterUserNameScreen
 * passes the view model's userName state in as name, and the view model fills that state with a
 * validation message after a failed save, so the form treats name as error text. The typed text
 * lives in local state and goes to onSaveUserName only when the button is pressed.
 */
package ru.evlarex.dorretro.presentation.telemed.chat.user

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpOutlinedTextField
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.extensions.clearFocusCompat

@Composable
fun EnterUserNameContent(
    name: String,
    onSaveUserName: (String) -> Unit,
) {
    // Error text coming from the view model, reset whenever a new one arrives
    var errorText by remember(name) { mutableStateOf(name) }
    val focusManager = LocalFocusManager.current
    LaunchedEffect(name) {
        // Only a non-blank value, such as an arriving error message, drops focus and hides the
        // keyboard; the initial empty value leaves focus as it is.
        if (name.isNotBlank()) {
            focusManager.clearFocusCompat()
        }
    }

    // This state has no key, so the typed text survives a new error message, and because it starts
    // empty the save button stays disabled until the user types.
    var userName by remember { mutableStateOf("") }

    Column(
        modifier = Modifier
            .padding(top = 40.dp, start = 16.dp, end = 16.dp, bottom = 32.dp),
    ) {
        Text(
            text = stringResource(R.string.system_user_name),
            style = NpTheme.typography.title,
            color = NpTheme.colors.textPrimary,
        )
        // Padding on a Spacer applies on both sides, so this adds 24dp of vertical space.
        Spacer(modifier = Modifier.padding(12.dp))
        // Any edit clears errorText, so the error state and message disappear on the first
        // keystroke and come back only when name changes again.
        NpOutlinedTextField(
            value = userName,
            onValueChange = {
                userName = it
                errorText = ""
            },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.system_user_name_hint)) },
            isError = errorText.isNotBlank(),
            keyboardActions = KeyboardActions(
                onDone = {
                    focusManager.clearFocusCompat()
                },
            ),
            singleLine = true,
        )
        Text(
            modifier = Modifier
                .padding(start = 12.dp, top = 4.dp, bottom = 8.dp)
                .fillMaxWidth(),
            text = errorText,
            style = NpTheme.typography.caption,
            color = NpTheme.colors.textError,
        )
        // Text made only of spaces still enables the button, but the view model drops blank names
        // without any event or state change.
        NpButton(
            modifier = Modifier.fillMaxWidth(),
            isEnabled = userName.isNotEmpty(),
            onClick = {
                onSaveUserName(userName)
            },
        ) {
            Text(stringResource(R.string.system_save))
        }
    }
}

@Composable
internal fun EnterUserNameScreen(viewModel: EnterUserNameViewModel) {
    EnterUserNameContent(
        name = viewModel.userName.value,
        onSaveUserName = viewModel::onSaveUserName,
    )
}
