/*
 * Single-line label for a question text field; text wider than the field is cut off and ends with
 * an ellipsis.
 */
package ru.dorretro.feature.diaries.tabs.add.notifications

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

internal class NotificationsScreenQuestionTextFieldClosure3(
    private val text: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            text = text,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
