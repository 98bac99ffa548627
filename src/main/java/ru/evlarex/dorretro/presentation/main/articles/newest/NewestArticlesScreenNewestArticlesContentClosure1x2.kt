/*
 * Composable row body for one rubric: it remembers a list state, starts a coroutine tracking that
 * state, and lays out one card per post in a horizontally scrolling lazy row.
 */
package ru.evlarex.dorretro.presentation.main.articles.newest

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.unit.dp
import ru.evlarex.domain.library.model.Rubric

internal class NewestArticlesScreenNewestArticlesContentClosure1x2(
    private val rubric: Rubric,
    private val listener: RubricsListener
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val listState = rememberLazyListState()

        // Keyed on listState, which rememberLazyListState keeps across recompositions, so tracking
        // starts once and is cancelled when this content leaves composition.
        LaunchedEffect(listState) {
            trackLastFullyVisibleItem(listState, listener, rubric)
        }

        LazyRow(
            state = listState,
            contentPadding = PaddingValues(horizontal = 12.dp)
        ) {
            // The item count is rubric.posts.size and the key is null, so items are identified by
            // position.
            items(
                rubric.posts.size,
                null,
                NewestArticlesScreenNewestArticlesContentInvokeLambdaLambdaInlinedItemsDefaultClosure1x2x4x3x3(rubric.posts),
                NewestArticlesScreenNewestArticlesContentInvokeLambdaLambdaInlinedItemsDefaultClosure1x2x4x3x4(rubric.posts, rubric, listener)
            )
        }
    }
}
