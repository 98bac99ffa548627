/*
 * Trailing clear button for a text field: it is shown only while the observed text is non-empty,
 * and clicking it sets the field's text to an empty string.
 */
package ru.dorretro.feature.settings.userinfo.name

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import ru.dorretro.core.ui.validators.TextFieldState

internal class EditNameScreenTextFieldClosure1x4(
    val fieldState: TextFieldState,
    val textState: State<String>,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Reading textState.value here makes this recompose on text changes, so the button appears
        // and disappears as the text changes.
        if (textState.value.isNotEmpty()) {
            IconButton(onClick = { fieldState.setText("") }) {
                Icon(
                    Icons.Outlined.Close,
                    contentDescription = "Close",
                )
            }
        }
    }
}
