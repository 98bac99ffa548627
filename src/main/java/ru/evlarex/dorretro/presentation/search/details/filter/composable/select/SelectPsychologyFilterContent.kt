/*
 * Builds a filter-selection screen whose top bar holds a title, a back button and a search field,
 * and whose body comes from a content value built from `data` and `onApplyClick`. The search field
 * reads and writes `data.text`, and its clear button calls `data.clearText`, so `data` is the
 * state shared between the field and the body. `SelectFilterItem` draws one selectable row with a
 * label, a checkbox and a divider below it.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.composable.select

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

import ru.evlarex.dorretro.presentation.search.details.filter.component.model.SelectPsychologyFiltersData
import ru.dorretro.core.compose.NpCheckbox
import ru.dorretro.core.compose.NpOutlinedTextField
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.compose.NpTopAppBarDefaults
import ru.dorretro.core.compose.npTextFieldColors
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.TopAppBarBackButton

@Composable
internal fun SelectPsychologyFilterContent(
    data: SelectPsychologyFiltersData,
    placeholder: String,
    onBackClick: () -> Unit,
    onApplyClick: () -> Unit,
    modifier: Modifier,
) {
    // The column paints `backgroundPrimary` behind both the app bar and the search field, with a
    // 4dp gap between them, so the top bar reads as one block.
    NpScaffold(
        modifier = modifier,
        topBar = {
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
                modifier = Modifier
                    .background(
                        color = NpTheme.colors.backgroundPrimary,
                        shape = RectangleShape,
                    )
            ) {
                NpTopAppBar(
                    title = { Text(data.title) },
                    navigationIcon = {
                        NpTopAppBarDefaults.TopAppBarBackButton(onClick = onBackClick)
                    },
                )

                // The focus manager is read here during composition because a CompositionLocal
                // cannot be read inside the `onDone` lambda that later uses it.
                val focusManager = LocalFocusManager.current
                // The field's value and its `onValueChange` both go through `data.text`, so what
                // it shows is whatever `data` holds. Pressing Done only clears focus; it does not
                // apply the filter.
                NpOutlinedTextField(
                    value = data.text,
                    onValueChange = { data.text = it },
                    placeholder = {
                        Text(placeholder)
                    },
                    leadingIcon = {
                        Icon(
                            imageVector = Icons.Default.Search,
                            contentDescription = null,
                        )
                    },
                    trailingIcon = {
                        if (data.text.text.isNotEmpty()) {
                            // The clear button is added only while the inner text string is
                            // non-empty, so an empty field has no trailing icon. Clearing is
                            // delegated to `data`.
                            IconButton(onClick = data::clearText) {
                                Icon(
                                    imageVector = Icons.Default.Close,
                                    contentDescription = null,
                                    modifier = Modifier.size(24.dp),
                                )
                            }
                        }
                    },
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                    singleLine = true,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    colors = TextFieldDefaults.npTextFieldColors()
                )
            }
        },
        content = SelectPsychologyFilterContentSelectPsychologyFilterContentClosure2(data, onApplyClick),
    )
}

// Checkable filter row with a divider underneath.
@Composable
internal fun SelectFilterItem(
    text: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier,
) {
    Column(modifier = modifier) {
        // `toggleable` makes the whole row a checkbox-role tap target and calls `onCheckedChange`
        // with the negated value. For example, tapping with `checked` false reports true. The
        // checkbox below receives the same callback, so a tap on the row or on the box reports the
        // same change.
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .heightIn(min = 56.dp)
                .toggleable(
                    value = checked,
                    role = Role.Checkbox,
                    onValueChange = onCheckedChange,
                ),
        ) {
            // `weight(1f)` lets the label take all the width left after the checkbox, keeping the
            // box at the row's end. The 16dp vertical padding together with the 56dp minimum
            // height sets the row's height for one-line labels.
            Text(
                text = text,
                color = NpTheme.colors.textPrimary,
                style = NpTheme.typography.body,
                modifier = Modifier
                    .padding(vertical = 16.dp)
                    .weight(1f),
            )
            NpCheckbox(
                checked = checked,
                onCheckedChange = onCheckedChange,
            )
        }
        // The divider sits outside the toggleable row, so it spans the column width and is not
        // part of the tap target.
        Divider(
            thickness = 1.dp,
            color = NpTheme.colors.divider,
        )
    }
}
