/*
 * Main body of the screen scaffold: it cross-fades between views chosen by the state's uiState and
 * applies the scaffold's content padding to each. Loading shows a full-screen loader, Content
 * shows the ChooseOperator layout, and Error hands the carried throwable to UniversalErrorHandler.
 */
package ru.evlarex.dorretro.presentation.telemed.operators

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.dorretro.core.ui.compose.component.FullScreenLoading
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.model.UiState

internal class ChooseOperatorScreenChooseOperatorScaffoldClosure5(
    private val state: ChooseOperatorStateImpl,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(contentPadding: PaddingValues) {
        // The when switches on the lambda's uiState rather than state.uiState, so the outgoing
        // view keeps drawing its own value while the fade runs.
        Crossfade(
            state.uiState,
            label = "ChooseOperator UiState Crossfade",
        ) { uiState ->
            when (uiState) {
                UiState.Loading -> {
                    FullScreenLoading(Modifier.padding(contentPadding))
                }
                is UiState.Content -> {
                    // Content also adds safe-drawing insets on top of the padding passed in.
                    ChooseOperator(
                        state,
                        contentPadding,
                        Modifier.safeDrawingPadding(),
                    )
                }
                is UiState.Error -> {
                    val error = uiState.throwable
                    UniversalErrorHandler(
                        error,
                        Modifier
                            .padding(contentPadding),
                    )
                }
            }
        }
    }
}
