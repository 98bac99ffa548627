/*
 * Returns the list state's current visibleItemsInfo. When called inside snapshotFlow, this read of
 * layoutInfo is recorded, so a layout change triggers a new emission.
 */
package ru.evlarex.dorretro.presentation.main.articles.newest

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState

class NewestArticlesScreenNewestArticlesContentInvokeInlinedTrackLastFullyVisibleItemEffectClosure1x6x1x1(
    val listState: LazyListState
) : () -> List<LazyListItemInfo> {

    override fun invoke(): List<LazyListItemInfo> {
        return listState.layoutInfo.visibleItemsInfo
    }
}
