/*
 * Renders one UiState of the deviation landing: a full-screen loader, the landing content, or an
 * error view with a retry action. It is passed as Crossfade content, so it can run for both the
 * old and the new state while a transition plays.
 */
package ru.evlarex.dorretro.presentation.landing.deviation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.data.db.booking.showFullScreenLoadingWithModifier
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.model.UiState

class DeviationLandingScaffoldUiState(
    private val paddingValues: PaddingValues,
    private val state: DeviationLandingStateImpl
) : @Composable (UiState<Unit>) -> Unit {

    @Composable
    override fun invoke(uiState: UiState<Unit>) {
        when (uiState) {
            UiState.Loading -> {
                showFullScreenLoadingWithModifier(
                    Modifier.sentryTag("DeviationLandingScaffold"),
                    Modifier.padding(paddingValues)
                )
            }
            is UiState.Content -> {
                // Content receives the scaffold padding as a value rather than as a padding
                // modifier.
                DeviationLandingContent(
                    state,
                    paddingValues,
                    Modifier.sentryTag("DeviationLandingScaffold")
                )
            }
            is UiState.Error -> {
                // remember(state) keeps one retry handler while the same state object is passed,
                // so recompositions do not create new ones.
                UniversalErrorHandler(
                    uiState.throwable,
                    Modifier.sentryTag("DeviationLandingScaffold").then(
                        Modifier.padding(paddingValues)
                    ),
                    remember(state) { DeviationLandingScaffoldRetryClick(state) }
                )
            }
        }
    }
}
