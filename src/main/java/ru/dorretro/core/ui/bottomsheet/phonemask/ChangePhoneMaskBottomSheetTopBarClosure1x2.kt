/*
 * Draws the phone mask sheet's search field as a composable function object, wired to a
 * ChangePhoneMaskUiState that may be null. Each composition reads the query once and uses that
 * single value for both the field's text and whether the clear button exists. Edits and clearing
 * go back to the state; the held focus manager is used only to drop the focus on the keyboard's
 * Search action.
 */
package ru.dorretro.core.ui.bottomsheet.phonemask

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.NpOutlinedTextField
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.R

/**
 * The search field under the sheet's top bar: typing updates the query, the clear button (shown
 * for a non-empty query) empties it, and Search on the keyboard only drops the focus. Without a
 * state (preview) the field is empty and does nothing.
 */
internal class ChangePhoneMaskBottomSheetTopBarClosure1x2(
    private val uiState: ChangePhoneMaskUiState?,
    private val focusManager: FocusManager,
) : @Composable () -> Unit {

    /**
     * When the state is ChangePhoneMaskUiStateImpl, its query is snapshot state, so reading it
     * here recomposes the field after each edit or clear.
     */
    @Composable
    override fun invoke() {
        // A null state reads as "", so the field is empty and the clear button stays hidden.
        val query = uiState?.query.orEmpty()
        // The field is controlled: it shows only what the state holds, so typed text appears only
        // after updateQuery stores it. With a null state, typing changes nothing on screen.
        NpOutlinedTextField(
            value = query,
            onValueChange = { uiState?.updateQuery(it) },
            modifier = Modifier
                .testTag("ChangePhoneMaskSearchField")
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, bottom = 12.dp),
            placeholder = { Text(text = stringResource(R.string.change_phone_mask_search_hint)) },
            leadingIcon = {
                Icon(Icons.Default.Search, contentDescription = null, tint = NpTheme.colors.iconPrimary)
            },
            trailingIcon = if (query.isNotEmpty()) {
                {
                    // clearQuery sets the query to "", and on the next composition
                    // query.isNotEmpty() is false, so this button goes away too.
                    IconButton(onClick = { uiState?.clearQuery() }) {
                        Icon(Icons.Default.Close, contentDescription = null, tint = NpTheme.colors.iconPrimary)
                    }
                }
            } else {
                // An empty query passes no trailing icon at all rather than a hidden one.
                null
            },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { focusManager.clearFocus() }),
            singleLine = true,
        )
    }
}
