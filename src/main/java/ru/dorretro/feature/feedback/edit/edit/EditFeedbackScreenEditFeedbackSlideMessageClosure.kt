/*
 * Renders one slide message as a full-width row: a check icon followed by the message text, spaced
 * 8dp apart and centred vertically.
 */
package ru.dorretro.feature.feedback.edit.edit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.SlideMessageData
import ru.dorretro.core.compose.icons.outlined.check_24

internal class EditFeedbackScreenEditFeedbackSlideMessageClosure(
    private val message: SlideMessageData,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Row(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The null content description leaves the icon without a spoken label, so only the
            // message text carries meaning for accessibility.
            Icon(check_24, null)
            // weight with fill set to false lets long text shrink to leave room for the icon,
            // without stretching short messages. The text is limited to two lines.
            Text(
                text = message.visuals.message,
                modifier = Modifier.weight(1f, fill = false),
                maxLines = 2,
            )
        }
    }
}
