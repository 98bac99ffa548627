/*
 * Fills the scaffold body by crossfading on the screen's UiState: a full-screen spinner while
 * loading, the shared error handler whose retry calls onRetry on error, and the diary content once
 * loaded. The scaffold padding is applied as a modifier to the spinner and the error view, but is
 * passed into the content so that it can place it itself.
 */
package ru.dorretro.feature.diaries.select

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.dorretro.core.ui.compose.component.FullScreenLoading
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.model.UiState

internal class SelectDiariesScreenSelectDiariesScaffoldClosure4(
    private val state: SelectDiariesStateImpl,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // Crossfade is keyed by the state value, so setting a new UiState fades to the other
        // branch.
        Crossfade(targetState = state.state, label = "SelectDiariesCrossfade") { uiState ->
            when (uiState) {
                is UiState.Loading -> {
                    FullScreenLoading(
                        modifier = Modifier.padding(paddingValues),
                    )
                }

                is UiState.Error -> {
                    UniversalErrorHandler(
                        throwable = uiState.throwable,
                        modifier = Modifier.padding(paddingValues),
                        onRetry = state::onRetry,
                    )
                }

                is UiState.Content -> {
                    SelectDiariesContent(
                        state = state,
                        modifier = Modifier.fillMaxSize(),
                        paddingValues = paddingValues,
                    )
                }
            }
        }
    }
}
