/*
 * Draws the contents of one checkbox filter row as up to three siblings in this order: the label,
 * a bracketed error note, and a checkbox. The label is cut to one line with an ellipsis. The error
 * note appears only when the filter's error value is non-null. This order matches the name,
 * optional middle, checkbox order that the pinned-end measure policy in this package requires.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.composable.main

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import ru.evlarex.dorretro.presentation.search.details.filter.component.model.Filter
import ru.dorretro.core.compose.NpCheckbox
import ru.dorretro.core.compose.theme.NpTheme

internal class FilterContentCheckboxFilterClosure2(
    private val text: String,
    private val checkboxFilter: Filter.CheckboxFilter,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            text = text,
            style = NpTheme.typography.body,
            color = NpTheme.colors.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // The error value is read here and again in the string. For example, a value of 5 renders
        // as " (5)" in the secondary text color.
        if (checkboxFilter.error.value != null) {
            Text(
                text = " (${checkboxFilter.error.value})",
                style = NpTheme.typography.body,
                color = NpTheme.colors.textSecondary,
                maxLines = 1,
            )
        }
        // The checkbox only shows the checked value: passing null for onCheckedChange gives it no
        // change handler in this code.
        NpCheckbox(
            modifier = Modifier.padding(start = 16.dp),
            checked = checkboxFilter.checked.value,
            onCheckedChange = null,
        )
    }
}
