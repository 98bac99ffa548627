/*
 * Suspends for as long as its coroutine runs, because a snapshotFlow never completes, so
 * cancelling the caller stops the tracking.
 */
package ru.evlarex.dorretro.presentation.main.articles.newest

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import ru.evlarex.domain.library.model.Rubric

// Passes each new index of the last fully visible item to the listener.
internal suspend fun trackLastFullyVisibleItem(
    listState: LazyListState,
    listener: RubricsListener,
    rubric: Rubric
) {
    // The 200 ms debounce passes only a list that stays unchanged that long, so a fling is
    // reported once rather than every frame.
    val visibleItems = snapshotFlow(
        NewestArticlesScreenNewestArticlesContentInvokeInlinedTrackLastFullyVisibleItemEffectClosure1x2x1x1(listState)
    )
        .debounce(200)
    // distinctUntilChanged drops scrolls that leave the mapped index unchanged.
    TrackedItemsFlow(
        NewestArticlesScreenNewestArticlesContentInvokeInlinedTrackLastFullyVisibleItemEffectClosure1x2x1x2(visibleItems),
        listState
    )
        .distinctUntilChanged()
        .collect(RubricIndexCollector(rubric, listener))
}
