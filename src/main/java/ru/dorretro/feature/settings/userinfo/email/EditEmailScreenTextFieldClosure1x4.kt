/*
 * Trailing content for the email text field. A clear button appears only while the observed text
 * is non-empty, and pressing it runs ClearTextFieldAction on the field state.
 */
package ru.dorretro.feature.settings.userinfo.email

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import ru.dorretro.core.ui.validators.TextFieldState

internal class EditEmailScreenTextFieldClosure1x4(private val fieldState: TextFieldState, private val textState: State<String>) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The clear button is only shown while there is text to clear
        if (textState.value.isNotEmpty()) {
            // Reading textState.value above makes this slot recompose when the text changes. The
            // click lambda is remembered per fieldState, so recompositions reuse it until the
            // field state changes.
            IconButton(onClick = remember(fieldState) { { ClearTextFieldAction(fieldState, 0).invoke(); Unit } }) {
                Icon(imageVector = Icons.Filled.Clear, contentDescription = null)
            }
        }
    }
}
