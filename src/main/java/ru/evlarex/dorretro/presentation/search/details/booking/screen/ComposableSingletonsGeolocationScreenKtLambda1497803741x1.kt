/*
 * Fills a lazy-list item with an empty 64 dp square Spacer tagged for Sentry, and leaves the
 * LazyItemScope argument unused.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.sentry.compose.SentryModifier.sentryTag

internal object ComposableSingletonsGeolocationScreenKtLambda1497803741x1 : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // size sets both width and height, so the gap is 64 dp in each direction.
        Spacer(Modifier.sentryTag("<anonymous>").then(Modifier.size(64.dp)))
    }
}
