/*
 * Builds the lazy list rows for the filter screen from the filters data. When there are entries it
 * adds header and checkbox rows; otherwise it adds an empty-state message. A fixed trailing spacer
 * follows in both cases. Each checkbox reads its state from the selected ids on every composition,
 * and a toggle goes back through the filters object.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.composable.select

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.search.details.filter.component.model.SelectPsychologyFiltersData
import ru.dorretro.core.compose.theme.NpTheme

fun SelectPsychologyFilterLambda(filters: SelectPsychologyFiltersData): LazyListScope.() -> Unit = {
    if (filters.items.isNotEmpty()) {
        // The content type comes from the mapper, so header rows and checkbox rows are recycled
        // separately.
        items(
            items = filters.items,
            contentType = SelectPsychologyFilterItemTypeMapper()::invoke,
        ) { item ->
            // Entries without an id are section headers.
            if (item.id == null) {
                Text(
                    modifier =
                        Modifier
                            .padding(
                                start = 16.dp,
                                top = 16.dp,
                                end = 16.dp,
                            ),
                    text = item.name,
                    style = NpTheme.typography.h4bold,
                    color = NpTheme.colors.headerText,
                )
            } else {
                val selected = filters.selectedIds.contains(item.id)
                // Remembered per filters and item, so the row keeps the same callback until either
                // value changes.
                val onClick: (Boolean) -> Unit =
                    remember(filters, item) {
                        { checked -> filters.setItemSelected(checked, item) }
                    }
                SelectFilterItem(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                    text = item.name,
                    onCheckedChange = onClick,
                    checked = selected,
                )
            }
        }
    } else {
        // Shown only when the entries list is empty, in place of all header and checkbox rows.
        item(
            contentType = SelectPsychologyFilterContentType.Empty,
        ) {
            // The two paddings add up: 16dp horizontal plus 16dp on all sides gives 32dp at each
            // side and 16dp above and below.
            Text(
                modifier =
                    Modifier
                        .padding(horizontal = 16.dp)
                        .padding(16.dp),
                text = stringResource(R.string.select_psychology_filters_screen_empty_text),
                color = NpTheme.colors.onAlert100,
                style = NpTheme.typography.b1,
            )
        }
    }

    item(
        contentType = SelectPsychologyFilterContentType.Spacer,
    ) {
        // Added after either branch, so the list always ends with 56dp of blank space below its
        // last row.
        Spacer(
            modifier = Modifier.height(56.dp),
        )
    }
}
