/*
 * Renders one rubric's articles as a horizontal row. invoke creates a LazyListState, starts
 * trackLastFullyVisibleItem on it in a LaunchedEffect, and hands LazyRow a remembered
 * RubricArticlesRowContent with 12.dp horizontal padding.
 */
package ru.evlarex.dorretro.presentation.main.articles.newest

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.domain.library.model.Rubric

internal class NewestArticlesScreenNewestArticlesContentClosure1x12(
    val rubric: Rubric,
    val listener: RubricsListener,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val state = rememberLazyListState()
        // The effect is keyed only on state, so new rubric or listener values do not restart the
        // tracking coroutine.
        LaunchedEffect(state) {
            trackLastFullyVisibleItem(state, listener, rubric)
        }
        // The row content is rebuilt only when rubric or listener changes.
        val content = remember(rubric, listener) {
            RubricArticlesRowContent(0, rubric, listener)
        }
        LazyRow(
            modifier = Modifier.sentryTag("NewestArticlesContent"),
            contentPadding = PaddingValues(horizontal = 12.dp),
            state = state,
            content = content,
        )
    }
}
