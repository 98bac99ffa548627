/*
 * Supplies the content of a button row: one Text showing the label_edit_feedback_action_show_it
 * string resource.
 */
package ru.dorretro.feature.feedback.edit.congratulations

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.dorretro.feature.feedback.R

internal val ButtonTextLambda: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.label_edit_feedback_action_show_it))
}
