/*
 * Fills a lazy list item with an empty spacer that is at least 64 dp tall.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.composable.select

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import io.sentry.compose.SentryModifier.sentryTag

internal object SpacerItemContent : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // The scope is never read.
        Spacer(Modifier.sentryTag("<anonymous>").then(Modifier.heightIn(min = 64.dp)))
    }
}
