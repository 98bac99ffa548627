/*
 * Fills the geolocation scaffold's body. A Crossfade keyed on the current UiState animates between
 * the loading, content and error views that GeolocationStateContent draws, and hands on the
 * scaffold's content padding, the location flag and the tab and retry callbacks.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag
import ru.dorretro.core.ui.model.UiState

internal class GeolocationScreenGeolocationScaffoldClosure3(
    val uiState: UiState<GeolocationData>,
    val showLocation: Boolean,
    val onTabSelected: (GeolocationTab) -> Unit,
    val onRetry: () -> Unit,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(
        contentPadding: PaddingValues,
    ) {
        // When uiState stops being equal to the previous value, Crossfade fades from the old
        // state's view to the new one.
        Crossfade(
            targetState = uiState,
            modifier = Modifier.sentryTag("GeolocationScaffold"),
            label = "Crossfade GeolocationScaffold",
            content = GeolocationStateContent(
                contentPadding = contentPadding,
                showLocation = showLocation,
                onTabSelected = onTabSelected,
                onRetry = onRetry,
            ),
        )
    }
}
