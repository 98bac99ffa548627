package ru.evlarex.dorretro.presentation.main.articles.newest

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import io.sentry.compose.SentryModifier.sentryTag

/* Lazy list of the newest articles screen content. */
internal class NewestArticlesScreenNewestArticlesContentClosure1x8(
    private val state: NewestArticlesState,
    private val popularSectionListener: PopularArticleSectionListener,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The list state is created here and handed both to the visibility effect and to the
        // lazy list, so both observe the same scroll position.
        val lazyState = rememberLazyListState()
        // Reports the last fully visible item of the list to the listener
        LaunchedEffect(
            lazyState,
            NewestArticlesScreenNewestArticlesContentInvokeInlinedTrackLastFullyVisibleItemEffectClosure1x8x1(
                lazyState,
                popularSectionListener,
            ),
        )
        // Horizontal padding of 12 on both sides; the vertical value is left at zero.
        val contentPadding = PaddingValues(horizontal = 12.dp)
        val modifier = Modifier.sentryTag("NewestArticlesContent")
        // The list content is remembered until the state or the listener change; the content
        // lambda captures both, so it must be rebuilt whenever either one changes.
        val content: LazyListScope.() -> Unit = remember(state, popularSectionListener) {
            NewestArticlesLazyContent(state, popularSectionListener, 1)
        }
        LazyRow(
            modifier = modifier,
            state = lazyState,
            contentPadding = contentPadding,
            content = content,
        )
    }
}
