/*
 * Wraps the filter tags in a composable function object that takes an animated visibility scope,
 * so it can serve as the content of an animated visibility block. It lays out a horizontal lazy
 * row with 16dp side padding, 8dp between tags and a "FilterTags" Sentry tag, and fills it from
 * ConversationsFiltersTagsContent built from the shared state.
 */
package ru.evlarex.dorretro.presentation.telemed.conversation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.sentry.compose.SentryModifier.sentryTag

/**
 * Content of the filter tags row shown inside an animated visibility block.
 */
internal class ConversationsFiltersFilterTagsClosure(
    private val modifier: Modifier,
    private val state: ConversationsFiltersState,
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        LazyRow(
            modifier = modifier
                .sentryTag("FilterTags"),
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            content = remember(state) { ConversationsFiltersTagsContent(state) }
        )
    }
}
