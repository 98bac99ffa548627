/*
 * Turns layout changes of a lazy row into last-fully-visible indices. Visible-item lists are
 * debounced, empty ones are dropped, each is mapped to an index, and repeats are removed before
 * the collector built from rubric and listener.
 */
package ru.evlarex.dorretro.presentation.main.articles.newest

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import ru.evlarex.domain.library.model.Rubric

@OptIn(FlowPreview::class)
internal suspend fun trackLastFullyVisibleItem(
    listState: LazyListState,
    listener: RubricsListener,
    rubric: Rubric,
) {
    // Because debounce runs first, only a list that stays unchanged for 200 ms is mapped; the call
    // suspends until its coroutine is cancelled.
    snapshotFlow(NewestArticlesScreenNewestArticlesContentInvokeInlinedTrackLastFullyVisibleItemEffectClosure1x12x1x1(listState))
        .debounce(200L)
        .let { NewestArticlesScreenNewestArticlesContentInvokeInlinedTrackLastFullyVisibleItemEffectClosure1x12x1x2(it) }
        .let { NewestArticlesScreenNewestArticlesContentInvokeInlinedTrackLastFullyVisibleItemEffectClosure1x12x1x3(it, listState) }
        .distinctUntilChanged()
        .collect(NewestArticlesScreenNewestArticlesContentInvokeInlinedTrackLastFullyVisibleItemEffectClosure1x12x1x4(rubric, listener))
}
