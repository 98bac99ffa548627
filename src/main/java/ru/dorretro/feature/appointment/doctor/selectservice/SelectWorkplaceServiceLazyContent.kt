/*
 * Fills a lazy list scope either with the paged service rows or with a single placeholder row. The
 * choice depends on the boolean carried by a content state. When the flag is true, a row builder
 * renders each index, sharing the paging items, the search state and the click callback. Otherwise
 * one keyed placeholder item is emitted.
 */
package ru.dorretro.feature.appointment.doctor.selectservice

import ru.evlarex.domain.workplace.model.SelectWorkplaceServiceItem
import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.appointment.model.SelectServiceSearchQueryStateImpl

internal class SelectWorkplaceServiceLazyContent(
    private val state: UiState<Boolean>,
    private val pagingItems: LazyPagingItems<SelectWorkplaceServiceItem>,
    private val searchQueryState: SelectServiceSearchQueryStateImpl,
    private val onQueryChange: (SelectWorkplaceServiceItem) -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // The unchecked cast requires a Content state, and any other state throws here. The shown
        // caller builds this object only inside its Content branch.
        if ((state as UiState.Content<Boolean>).data) {
            val itemContent = SelectWorkplaceServiceScreenSelectWorkplaceServiceScreenClosure1x1x1x1x2(
                items = pagingItems,
                searchState = searchQueryState,
                onServiceClick = onQueryChange,
            )
            scope.items(
                count = pagingItems.itemCount,
                key = pagingItems.itemKey { item -> item.service.id ?: 0 },
                itemContent = { index -> itemContent(this, index) },
            )
        } else {
            // The fixed key and content type keep this single placeholder row stable across
            // recompositions.
            scope.item(
                key = "empty item",
                contentType = "empty",
                content = titleTextLambda,
            )
        }
    }
}
