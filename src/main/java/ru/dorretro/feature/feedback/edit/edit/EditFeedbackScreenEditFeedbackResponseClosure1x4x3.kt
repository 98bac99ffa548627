/*
 * Provides AnimatedVisibility content that renders the response state's text as an error caption,
 * using the theme's error colour and caption style.
 */
package ru.dorretro.feature.feedback.edit.edit

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.feature.feedback.edit.edit.model.EditFeedbackState

internal class EditFeedbackScreenEditFeedbackResponseClosure1x4x3(
    private val state: EditFeedbackState,
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // The text is read from state on each recomposition rather than captured at construction.
        // Padding is 12dp at the start and 4dp at the top and end.
        Text(
            text = state.responseState.text,
            modifier = Modifier.padding(start = 12.dp, top = 4.dp, end = 4.dp),
            color = NpTheme.colors.textError,
            style = NpTheme.typography.caption,
        )
    }
}
