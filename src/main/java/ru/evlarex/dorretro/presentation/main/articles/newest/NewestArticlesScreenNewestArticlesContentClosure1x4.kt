/*
 * Draws a horizontal lazy row whose items LambdaGroup builds from state and listener. While the
 * row is shown, it reports the index of the last fully visible item to the listener's
 * onSectionSelected. Snapshot readings of listState are debounced by 200 ms and reduced to an
 * index by LastVisibleItemFlow. Repeats are then dropped by distinctUntilChanged, and
 * SectionSelectCollector delivers the result.
 */
package ru.evlarex.dorretro.presentation.main.articles.newest

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import io.sentry.compose.SentryModifier.sentryTag

import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged

import ru.evlarex.data.db.telemed.chat.LambdaGroup

/**
 * Реализация контента экрана.
 *
 * @param listener Слушатель событий.
 * @param state Состояние.
 */
internal class NewestArticlesScreenNewestArticlesContentClosure1x4(
    val listener: SectionClickListener,
    val state: NewestArticlesState
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The effect and the LazyRow share this one listState, so the tracker sees the same
        // scroll position that is drawn.
        val listState = rememberLazyListState()
        // Сообщает слушателю индекс последнего полностью видимого элемента
        LaunchedEffect(listState) {
            // debounce(200L) drops any reading that another follows within 200 ms, so during a
            // fling only the position that holds still for 200 ms passes on.
            val visibleItems = snapshotFlow(
                NewestArticlesScreenNewestArticlesContentInvokeInlinedTrackLastFullyVisibleItemEffectClosure1x4x1x1(listState)
            ).debounce(200L)
            LastVisibleItemFlow(
                NewestArticlesScreenNewestArticlesContentInvokeInlinedTrackLastFullyVisibleItemEffectClosure1x4x1x2(visibleItems),
                listState,
            )
                .distinctUntilChanged()
                .collect(SectionSelectCollector<Int>(listener))
        }

        val contentPadding = PaddingValues(horizontal = 12.dp)
        val modifier = Modifier.sentryTag("NewestArticlesContent")
        // Keyed on state and listener, the item content is rebuilt only when one of them changes,
        // not on every recomposition.
        val content: LazyListScope.() -> Unit = remember(state, listener) {
            LambdaGroup(19, state, listener)
        }
        LazyRow(
            modifier = modifier,
            state = listState,
            contentPadding = contentPadding,
            content = content,
        )
    }
}
