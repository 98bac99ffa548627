/*
 * Supplies a field's clear action. It reads the current text from textValue and writes through the
 * TextFieldState only when the button is pressed. Since nothing is emitted when the text is empty,
 * the slot takes no space then.
 */
package ru.dorretro.feature.settings.userinfo.password

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue

import ru.dorretro.core.ui.validators.TextFieldState

// Clear button, shown only while the field holds some text
internal class EditPasswordScreenTextFieldClosure1x5(
    private val state: TextFieldState,
    private val textValue: State<String>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Delegating to the State reads its value during composition, so this slot recomposes
        // whenever the text changes.
        val text by textValue
        if (text.isNotEmpty()) {
            // The click sets the text to "", which empties the field. The icon has a null
            // contentDescription, so it carries no spoken label.
            IconButton(
                onClick = { state.setText("") },
                content = {
                    Icon(
                        imageVector = Icons.Filled.Clear,
                        contentDescription = null,
                    )
                },
            )
        }
    }
}
