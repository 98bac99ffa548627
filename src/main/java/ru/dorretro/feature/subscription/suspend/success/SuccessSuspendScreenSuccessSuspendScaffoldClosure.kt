package ru.dorretro.feature.subscription.suspend.success

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.evlarex.data.db.booking.showFullScreenLoading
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
        // Crossfades whenever the state changes, including between two Content values, so each
        // branch reads the lambda's own state rather than the outer property.
        Crossfade(
            state,
            label = "UiState Crossfade",
        ) { state ->
            when (state) {
                UiState.Loading -> showFullScreenLoading(Modifier, contentPadding)
                is UiState.Content -> SuccessSuspendContent(
                    activeTill = state.data.activeTill.orEmpty(),
                    onBackClick = onBackClick,
                    innerPadding = contentPadding,
                )

                is UiState.Error -> UniversalErrorHandler(
                    error = state.throwable,
                    modifier = Modifier.padding(contentPadding),
                    onRetryClick = onRetry,
                )
            }
        }
    }
}
