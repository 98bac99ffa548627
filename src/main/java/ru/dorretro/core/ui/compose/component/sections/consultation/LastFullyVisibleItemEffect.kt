/*
 * Watches the scroll state and, after scrolling stops, passes to the section state the last card
 * whose bottom edge lies inside the viewport.
 */
package ru.dorretro.core.ui.compose.component.sections.consultation

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

// Reports the index of the last fully visible card once the list has settled.
@OptIn(FlowPreview::class)
private suspend fun LastFullyVisibleItemEffect(
    listState: LazyListState,
    state: ConsultationProcessState
) {
    // The 200 ms debounce skips short pauses between scrolls; distinctUntilChanged stops the same
    // index from being reported twice in a row.
    snapshotFlow { listState.isScrollInProgress }
        .debounce(200)
        .filter { isScrolling -> !isScrolling }
        .map {
            val layoutInfo = listState.layoutInfo
            // Falls back to 0 when no item fits fully.
            layoutInfo.visibleItemsInfo.lastOrNull { item ->
                item.offset + item.size <= layoutInfo.viewportEndOffset
            }?.index ?: 0
        }
        .distinctUntilChanged()
        .collect { state.onCardVisible(it) }
}
