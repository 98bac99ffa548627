/*
 * Draws the success screen's body for one UiState and cross-fades between a full-screen loader,
 * the success content and an error handler whenever the state changes. The scaffold's padding
 * reaches every branch. The loader and error handler apply it as a modifier, while the content
 * receives it as a parameter. The back callback also serves as the OK action, and only the error
 * handler receives the retry callback.
 */
package ru.dorretro.feature.subscription.suspend.success

import ru.dorretro.core.ui.compose.component.FullScreenLoading
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.model.UiState

@Suppress("Unused")
internal class SuccessSuspendScreenSuccessSuspendScaffoldClosure(
    private val state: UiState<SuccessSuspendData>,
    private val onBackClick: () -> Unit,
    private val onRetry: () -> Unit,
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(contentPadding: PaddingValues) {
        // The lambda's own state parameter shadows the field, so each branch renders the value it
        // was given for its part of the fade.
        Crossfade(
            state,
            label = "UiState Crossfade",
        ) { state ->
            when (state) {
                // A missing end date reaches the content as an empty string.
                UiState.Loading -> FullScreenLoading(modifier = Modifier.padding(contentPadding))
                is UiState.Content -> SuccessSuspendContent(
                    highlightedText = state.data.activeTill.orEmpty(),
                    onOkClick = onBackClick,
                    contentPadding = contentPadding,
                )

                is UiState.Error -> UniversalErrorHandler(
                    throwable = state.throwable,
                    modifier = Modifier.padding(contentPadding),
                    onRetry = onRetry,
                )
            }
        }
    }
}
