/*
 * Implements a collector of lazy-list item info lists; emit throws NullPointerException for every
 * list, empty or not, without forwarding it.
 */
package ru.dorretro.core.ui.utils

import androidx.compose.foundation.lazy.LazyListItemInfo
import kotlinx.coroutines.flow.FlowCollector

class ScrollUtilsTrackLastFullyVisibleItemEffectInvokeSuspendInlinedMapNotNullClosure1x1x2 :
    FlowCollector<List<LazyListItemInfo>> {
    override suspend fun emit(value: List<LazyListItemInfo>) {
        throw NullPointerException()
    }
}
