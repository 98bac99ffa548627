/*
 * Supplies supporting text for the response field. It shows a hint only while the response state
 * is not valid, and emits nothing once it is valid.
 */
package ru.dorretro.feature.feedback.edit.edit

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.feature.feedback.edit.edit.model.EditFeedbackEntity
import ru.dorretro.feature.feedback.edit.edit.model.EditFeedbackState
import ru.dorretro.feature.feedback.R

internal class EditFeedbackScreenEditFeedbackResponseClosure1x4x2(
    private val state: EditFeedbackState,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // valid is read on every recomposition, so the hint appears or disappears as the response
        // state changes, without creating a new instance.
        if (!state.responseState.valid) {
            Text(
                text = if (state.entity is EditFeedbackEntity.Clinic) {
                    stringResource(R.string.feedback_response_to_clinic_hint)
                } else {
                    stringResource(R.string.feedback_response_to_doctor_hint)
                },
                style = NpTheme.typography.bodySmall,
            )
        }
    }
}
