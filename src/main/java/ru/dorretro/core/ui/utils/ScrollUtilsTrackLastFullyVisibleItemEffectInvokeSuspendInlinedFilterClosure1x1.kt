/*
 * Implements a flow of item-info lists: collect wraps the given collector in
 * NonEmptyItemsCollector, then throws NullPointerException before anything is emitted, so the
 * collector receives nothing.
 */
package ru.dorretro.core.ui.utils

import androidx.compose.foundation.lazy.LazyListItemInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ScrollUtilsTrackLastFullyVisibleItemEffectInvokeSuspendInlinedFilterClosure1x1 : Flow<List<LazyListItemInfo>> {
    override suspend fun collect(collector: FlowCollector<List<LazyListItemInfo>>) {
        NonEmptyItemsCollector(collector)
        throw NullPointerException()
    }
}
