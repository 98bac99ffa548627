/*
 * Renders one UiState of geolocation data. It shows a full-screen loader while loading,
 * GeolocationContent with the data once it arrives, or UniversalErrorHandler with the throwable
 * and the retry callback on failure. The scaffold's Crossfade calls it for each state it shows.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag
import ru.dorretro.core.ui.compose.component.FullScreenLoading
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.model.UiState

internal class GeolocationStateContent(
    val contentPadding: PaddingValues,
    val showLocation: Boolean,
    val onTabSelected: (GeolocationTab) -> Unit,
    val onRetry: () -> Unit,
) : @Composable (UiState<GeolocationData>) -> Unit {
    @Composable
    override fun invoke(
        uiState: UiState<GeolocationData>,
    ) {
        val content = contentPadding
        when (uiState) {
            // The loading and error views take the scaffold padding as a padding modifier, while
            // GeolocationContent receives contentPadding as an argument instead.
            UiState.Loading -> FullScreenLoading(
                Modifier.sentryTag("GeolocationScaffold").padding(content),
            )

            is UiState.Content -> GeolocationContent(
                showLocation,
                uiState.data,
                onTabSelected,
                Modifier.sentryTag("GeolocationScaffold"),
                contentPadding,
            )

            is UiState.Error -> UniversalErrorHandler(
                uiState.throwable,
                Modifier.sentryTag("GeolocationScaffold").padding(content),
                onRetry,
            )
        }
    }
}
