/*
 * Supplies the lazy list's currently visible items, read from its layout info on every call, so
 * each caller gets the latest layout.
 */
package ru.evlarex.dorretro.presentation.main.articles.newest

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState

internal class NewestArticlesScreenNewestArticlesContentInvokeInlinedTrackLastFullyVisibleItemEffectClosure1x4x1x1(
    private val listState: LazyListState
) : Function0<List<LazyListItemInfo>> {

    override fun invoke(): List<LazyListItemInfo> {
        return listState.layoutInfo.visibleItemsInfo
    }
}
