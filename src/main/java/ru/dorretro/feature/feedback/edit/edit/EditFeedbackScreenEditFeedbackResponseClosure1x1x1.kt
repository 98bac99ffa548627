/*
 * Provides FlowRow content that emits two texts in order. The first is the response heading in
 * primary colour and title style. The second is a secondary-coloured body line formatted with
 * responseCount.
 */
package ru.dorretro.feature.feedback.edit.edit

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.feature.feedback.R

@OptIn(ExperimentalLayoutApi::class)
internal class EditFeedbackScreenEditFeedbackResponseClosure1x1x1(
    private val responseCount: Int,
) : @Composable (FlowRowScope) -> Unit {
    @Composable
    override fun invoke(scope: FlowRowScope) {
        Text(
            text = stringResource(R.string.feedback_response),
            color = NpTheme.colors.textPrimary,
            style = NpTheme.typography.titleSmall,
        )
        // responseCount fills the format argument of feedback_response_to. It is fixed when the
        // instance is created, so showing a different count needs a new instance.
        Text(
            text = stringResource(R.string.feedback_response_to, responseCount),
            color = NpTheme.colors.textSecondary,
            style = NpTheme.typography.bodyMedium,
        )
    }
}
