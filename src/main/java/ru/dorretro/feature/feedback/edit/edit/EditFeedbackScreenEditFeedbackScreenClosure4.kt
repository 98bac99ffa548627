package ru.dorretro.feature.feedback.edit.edit

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.evlarex.data.db.booking.showFullScreenLoading
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.feedback.edit.edit.model.EditFeedbackState

/**
 * Body switches between content, error and loading with a crossfade keyed on uiState.
 */
internal class EditFeedbackScreenEditFeedbackScreenClosure4(
    private val uiState: UiState<out EditFeedbackState>,
    private val onRetry: () -> Unit,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(contentPadding: PaddingValues) {
        // A new uiState instance starts the fade, even when it has the same variant.
        Crossfade(
            targetState = uiState,
            label = "EditFeedbackScreen Crossfade",
        ) {
            when (it) {
                is UiState.Content -> EditFeedbackContent(
                    state = it.data,
                    contentPadding = contentPadding,
                    modifier = WindowInsetsPadding_androidKt.a(Modifier),
                )

                is UiState.Error -> UniversalErrorHandler(
                    throwable = it.throwable,
                    modifier = Modifier.padding(contentPadding),
                    onRetry = onRetry,
                )

                UiState.Loading -> showFullScreenLoading(Modifier, contentPadding)
            }
        }
    }
}
