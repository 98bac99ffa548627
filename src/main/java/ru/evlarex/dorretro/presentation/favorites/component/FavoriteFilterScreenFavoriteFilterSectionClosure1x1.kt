/*
 * Emits one selectable chip per filter inside a FlowRow, in list order, each at least 24dp tall. A
 * chip is marked selected when its filter id appears in selectedIds, and a click passes that
 * filter to onFilterClick.
 */
package ru.evlarex.dorretro.presentation.favorites.component

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import io.sentry.compose.SentryModifier.sentryTag

import ru.evlarex.dorretro.presentation.favorites.model.FavoriteFilter

@OptIn(ExperimentalLayoutApi::class)
internal class FavoriteFilterScreenFavoriteFilterSectionClosure1x1(
    val filters: List<FavoriteFilter>,
    val selectedIds: List<Any>,
    val onFilterClick: (FavoriteFilter) -> Unit,
) : @Composable (FlowRowScope) -> Unit {
    @Composable
    override fun invoke(scope: FlowRowScope) {
        // The key pairs the id with the selected flag, so toggling a filter gives its chip a new
        // identity rather than reusing the old one. selectedIds is a List, so each membership
        // check scans it linearly, twice per chip.
        filters.forEach { filter ->
            key(filter.id, filter.id in selectedIds) {
                SelectableFilterChip(
                    label = filter.label,
                    selected = filter.id in selectedIds,
                    onClick = { onFilterClick(filter) },
                    modifier = Modifier
                        .sentryTag("FavoriteFilterSection")
                        .heightIn(min = 24.dp),
                )
            }
        }
    }
}
