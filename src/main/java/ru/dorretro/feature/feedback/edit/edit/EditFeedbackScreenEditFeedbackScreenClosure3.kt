/*
 * Provides bottom slot content that shows a full-width submit button only when uiState is Content.
 * The button's enabled and loading flags come from that content's submitEnabled and isLoading, and
 * a click calls onSubmit.
 */
package ru.dorretro.feature.feedback.edit.edit

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.feedback.edit.edit.model.EditFeedbackState

internal class EditFeedbackScreenEditFeedbackScreenClosure3(
    private val uiState: UiState<out EditFeedbackState>,
    private val onSubmit: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        if (uiState is UiState.Content) {
            // Padding is applied before fillMaxWidth, so the button fills the width left after
            // 16dp on each side. The BtnSubmit tag lets UI tests locate it.
            NpButton(
                onClick = onSubmit,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .testTag("BtnSubmit"),
                enabled = uiState.data.submitEnabled,
                loading = uiState.data.isLoading,
                colors = NpButtonDefaults.filledButtonColors(),
                content = ComposableSingletons.largeButtonLambda,
            )
        }
    }
}
