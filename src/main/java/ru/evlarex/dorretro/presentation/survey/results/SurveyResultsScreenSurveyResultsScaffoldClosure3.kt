/*
 * Draws the scaffold body by cross-fading between the three UiState cases. Loading shows a
 * full-screen loader, Content shows SurveyResultsContent with the loaded SurveyResultsState, and
 * Error shows UniversalErrorHandler with the thrown error. Every branch receives the scaffold's
 * content padding, so none of them draws under the bars. Retry from the error view goes to the
 * listener captured at construction, while the content branch receives the state object itself,
 * which also acts as the listener.
 */
package ru.evlarex.dorretro.presentation.survey.results

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.evlarex.data.db.booking.showFullScreenLoadingWithModifier
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.model.UiState

internal class SurveyResultsScreenSurveyResultsScaffoldClosure3(
    private val uiState: UiState<SurveyResultsState>,
    private val listener: SurveyResultsUiListener,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(contentPadding: PaddingValues) {
        // Crossfade animates each time uiState changes to an unequal value. The lambda branches on
        // its own parameter rather than on uiState, so the outgoing frame keeps drawing its old
        // state during the fade.
        Crossfade(
            targetState = uiState,
            label = "UiState Crossfade",
        ) { loadedState ->
            when (loadedState) {
                // Loading wraps contentPadding into a padding modifier. The Content branch instead
                // passes the raw PaddingValues to SurveyResultsContent, which decides where to
                // apply them.
                UiState.Loading -> showFullScreenLoadingWithModifier(
                    Modifier
                        .padding(contentPadding),
                    Modifier,
                )
                is UiState.Content -> SurveyResultsContent(
                    state = loadedState.data,
                    contentPadding = contentPadding,
                    modifier = Modifier,
                )
                is UiState.Error -> {
                    // The error view's retry action re-runs loading through onRetry.
                    UniversalErrorHandler(
                        loadedState.throwable,
                        modifier = Modifier
                            .padding(contentPadding),
                        onRetry = listener::onRetry,
                    )
                }
            }
        }
    }
}
