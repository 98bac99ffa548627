/*
 * Lazy-list item that shows the selected-tags section only while data.hasSearchQuery is true,
 * animating it in and out.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag

internal class GeolocationScreenGeolocationContentClosure1x1x2(
    val data: GeolocationData,
    val isEnabled: Boolean,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        // A new GeolocationAnimatedSection is built on every recomposition, so it always reads the
        // current data and isEnabled.
        AnimatedVisibility(
            visible = data.hasSearchQuery,
            modifier = Modifier.sentryTag("<anonymous>"),
            content = GeolocationAnimatedSection(data, isEnabled),
        )
    }
}
