package ru.evlarex.dorretro.presentation.main.articles.newest

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import io.sentry.compose.SentryModifier.sentryTag

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * The quizzes row of the newest articles screen: one card per quiz; the index of the last fully
 * visible quiz goes to the listener.
 */
internal class NewestArticlesScreenNewestArticlesContentClosure1x6(
    private val listener: GroupQuizListener,
    private val state: NewestArticlesState,
) : @Composable () -> Unit {

    @OptIn(FlowPreview::class)
    @Composable
    override fun invoke() {
        // The effect and the row share this one listState, so the tracker sees the same scroll
        // position that is drawn.
        val listState = rememberLazyListState()
        LaunchedEffect(listState) {
            // Only positions stable for 200 ms pass and empty layouts are dropped; repeats of the
            // same index are filtered, so the listener sees each new index once.
            val visibleItems = snapshotFlow(
                NewestArticlesScreenNewestArticlesContentInvokeInlinedTrackLastFullyVisibleItemEffectClosure1x6x1x1(listState)
            ).debounce(200L)
            TrackedItemsFlow(NonEmptyFlow(visibleItems), listState)
                .distinctUntilChanged()
                .collect { index -> listener.onQuizIndexChanged(index) }
        }

        LazyRow(
            modifier = Modifier.sentryTag("NewestArticlesContent"),
            state = listState,
            contentPadding = PaddingValues(horizontal = 12.dp),
        ) {
            itemsIndexed(state.groupQuizzes) { index, quiz ->
                GroupQuizItem(
                    index = index,
                    quiz = quiz,
                    state = state,
                    listener = listener,
                    modifier = Modifier.padding(bottom = 16.dp),
                )
            }
        }
    }
}
