/*
 * Fills the scaffold's content area and crossfades between a full-screen loader, the results
 * content and an error view, chosen by state.uiState. Each branch applies the scaffold's
 * contentPadding. On error, a retry goes to listener.onRetryLoad.
 */
package ru.dorretro.feature.telemed.symptomator.results

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.evlarex.data.db.booking.showFullScreenLoading
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.model.UiState

internal class SymptomatorResultsScreenSymptomatorResultsScaffoldClosure3(
    private val state: SymptomatorResultsState,
    private val listener: SymptomatorResultsUiListener,
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(contentPadding: PaddingValues) {
        // Branch on the lambda's uiState and not state.uiState, so the screen that is fading out
        // keeps drawing the value it was showing.
        Crossfade(targetState = state.uiState, label = "UiState Crossfade") { uiState ->
            when (uiState) {
                // Loading is matched by equality, while Content and Error are matched by type,
                // because they carry data such as the throwable.
                UiState.Loading -> showFullScreenLoading(Modifier, contentPadding)

                is UiState.Content -> SymptomatorResultsContent(state, contentPadding, Modifier)

                is UiState.Error -> UniversalErrorHandler(
                    uiState.throwable,
                    Modifier.padding(contentPadding),
                    listener::onRetryLoad,
                )
            }
        }
    }
}
