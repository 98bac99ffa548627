/*
 * Renders a lazy-list item that shows the localized nothing-found text through BookingTitle, with
 * the Sentry tag chained before the padding.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.search.details.booking.component.BookingTitle

/**
 * It receives the LazyItemScope but never uses it, so the item depends only on resources.
 */
internal object ComposableSingletonsGeolocationScreenKtClosure4 : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        val text = stringResource(R.string.booking_geolocation_nothing_found)
        // The start and end padding both read this one value, so the two always match.
        val horizontalPadding = 16.dp
        // Pads 16 on each side and 12 on top; the bottom padding stays at its default.
        BookingTitle(
            text,
            Modifier.sentryTag("<anonymous>").then(Modifier.padding(start = horizontalPadding, top = 12.dp, end = horizontalPadding)),
        )
    }
}
