/*
 * Switches the scaffold body between a loading spinner, an error view and the symptoms content
 * according to state.uiState, crossfading on each change. The error view's retry calls the
 * listener's onContinueClick. The content gets the state, the listener and the scaffold padding.
 */
package ru.dorretro.feature.telemed.symptomator.symptoms

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import ru.dorretro.core.compose.NpCircularProgressIndicator
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.model.UiState

internal class SymptomsScreenSymptomsScaffoldClosure4(
    private val state: SymptomsStateImpl,
    private val listener: SymptomsUiListener,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(
        paddingValues: PaddingValues,
    ) {
        // The branch reads the crossfade's uiState argument rather than state.uiState, so the
        // outgoing screen keeps drawing its old state. For example, going from Loading to Error,
        // the spinner stays visible until it has faded out.
        Crossfade(
            targetState = state.uiState.value,
            label = "Screen State Crossfade"
        ) { uiState ->
            when (uiState) {
                // The spinner box fills the screen and applies the scaffold padding, so it is
                // centred within the area the padding leaves.
                UiState.Loading ->
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(paddingValues),
                        contentAlignment = Alignment.Center,
                    ) {
                        NpCircularProgressIndicator()
                    }

                is UiState.Error -> UniversalErrorHandler(
                    throwable = uiState.throwable,
                    modifier = Modifier.padding(paddingValues),
                    onRetry = listener::onContinueClick,
                )

                is UiState.Content -> SymptomsContent(
                    state = state,
                    listener = listener,
                    values = paddingValues,
                )
            }
        }
    }
}
