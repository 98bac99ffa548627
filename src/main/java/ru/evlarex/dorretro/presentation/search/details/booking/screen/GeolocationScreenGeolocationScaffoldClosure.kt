package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag
import ru.dorretro.core.compose.NpTopAppBar

/** The geolocation step's top bar: only the back button, as the other booking steps. */
internal class GeolocationScreenGeolocationScaffoldClosure(
    val onBackClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The back-click handler is held by the navigation slot's closure, so the slot stays
        // stable across recompositions.
        NpTopAppBar(
            title = {},
            modifier = Modifier.sentryTag("GeolocationScaffold"),
            navigationIcon = GeolocationScreenGeolocationScaffoldClosure1x1(onBackClick),
        )
    }
}
