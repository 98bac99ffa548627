/*
 * Provides the scaffold body, crossfading between three renderings of uiState. Content shows the
 * edit form, Error shows an error handler whose retry calls onRetry, and Loading shows a
 * full-screen loader. The scaffold's content padding reaches each branch.
 */
package ru.dorretro.feature.feedback.edit.edit

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.dorretro.core.ui.compose.component.FullScreenLoading
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.feedback.edit.edit.model.EditFeedbackState

internal class EditFeedbackScreenEditFeedbackScreenClosure4(
    private val uiState: UiState<out EditFeedbackState>,
    private val onRetry: () -> Unit,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(contentPadding: PaddingValues) {
        // The lambda renders the state it receives (it), not uiState. During a fade, the outgoing
        // state therefore keeps drawing its own branch.
        Crossfade(
            targetState = uiState,
            label = "EditFeedbackScreen Crossfade",
        ) {
            // Only Content receives the padding as a parameter and adds imePadding, which keeps
            // the form clear of the keyboard. Error and Loading apply the padding directly as a
            // modifier.
            when (it) {
                is UiState.Content -> EditFeedbackContent(
                    state = it.data,
                    contentPadding = contentPadding,
                    modifier = Modifier.imePadding(),
                )

                is UiState.Error -> UniversalErrorHandler(
                    throwable = it.throwable,
                    modifier = Modifier.padding(contentPadding),
                    onRetry = onRetry,
                )

                // Loading is matched by equality, not by a type check, unlike the other two
                // branches.
                UiState.Loading -> FullScreenLoading(Modifier.padding(contentPadding))
            }
        }
    }
}
