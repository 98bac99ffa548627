/*
 * Watches the row's visible items and reports the last fully visible index to the state. Updates
 * wait for 200 ms of quiet, skip empty lists and drop repeats, so the state hears only settled
 * changes.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.doctors

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull

class OnlineDoctorsSectionDoctorLazyRowInlinedTrackLastFullyVisibleItemEffectClosure(
    private val listState: LazyListState,
    private val state: OnlineDoctorsState,
) : suspend (CoroutineScope) -> Unit {
    // Reports the index of the last item that fits fully inside the viewport.
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow(OnlineDoctorsSectionDoctorLazyRowInlinedTrackLastFullyVisibleItemEffectClosure1x1(listState))
            .debounce(200L)
            .filter { it.isNotEmpty() }
            .mapNotNull { visibleItems ->
                val viewportEnd =
                    listState.layoutInfo.viewportEndOffset
                // A negative offset (clipped at the start) or an end past viewportEnd excludes an
                // item. Example: viewportEnd 1000, items at 700 and 960 with size 250 each;
                // 960+250 overflows, so the first index wins. No fitting item gives null, which is
                // skipped.
                visibleItems.lastOrNull { it.offset >= 0 && it.offset + it.size <= viewportEnd }?.index
            }
            .distinctUntilChanged()
            .collect { index ->
                state.onVisibleIndexChanged(index)
            }
    }
}
