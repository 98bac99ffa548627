/*
 * Draws the comment text field for a reason that takes a comment, reading and writing that
 * reason's comment holder directly. The field is two-way bound: each edit goes back into the
 * reason, so whatever later reads the reason sees the typed text.
 */
package ru.dorretro.feature.subscription.suspend

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.NpOutlinedTextFieldText
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.feature.subscription.suspend.model.SuspendReasonUiModel

internal class SuspendSubscriptionScreenReasonCheckBoxClosure3(
    private val reason: SuspendReasonUiModel,
) : @Composable (AnimatedVisibilityScope) -> Unit {

    // Comment field shown under a checked reason that asks for a comment
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // The reason must be a CheckBoxWithComment; any other subtype throws ClassCastException
        // here before anything is drawn.
        val checkBox = reason as SuspendReasonUiModel.CheckBoxWithComment
        // The field shows comment.value, and each edit overwrites that same holder. The
        // placeholder shows commentHint on one line, cut with an ellipsis if it is too long, and
        // minLines = 0 sets no minimum height.
        NpOutlinedTextFieldText(
            value = checkBox.comment.value,
            onValueChange = { comment ->
                (reason as SuspendReasonUiModel.CheckBoxWithComment).comment.value = comment
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 8.dp, end = 16.dp),
            textStyle = NpTheme.typography.body,
            placeholder = {
                Text(
                    text = checkBox.commentHint,
                    color = NpTheme.colors.textSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = NpTheme.typography.body,
                )
            },
            minLines = 0,
        )
    }
}
