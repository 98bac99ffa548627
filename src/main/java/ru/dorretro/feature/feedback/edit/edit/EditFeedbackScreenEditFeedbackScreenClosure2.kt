/*
 * Provides message host slot content that renders SlideMessageHostWithEffect only when uiState is
 * Content, passing it that content's event. In any other state it emits nothing.
 */
package ru.dorretro.feature.feedback.edit.edit

import androidx.compose.runtime.Composable
import ru.dorretro.core.ui.compose.component.SlideMessageHostWithEffect
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.feedback.edit.edit.model.EditFeedbackState

internal class EditFeedbackScreenEditFeedbackScreenClosure2(
    private val uiState: UiState<out EditFeedbackState>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The is-check smart-casts uiState so that data.event can be read. This works because
        // uiState is a private val.
        if (uiState is UiState.Content) {
            SlideMessageHostWithEffect(
                event = uiState.data.event,
                content = ComposableSingletons.contentLambda,
            )
        }
    }
}
