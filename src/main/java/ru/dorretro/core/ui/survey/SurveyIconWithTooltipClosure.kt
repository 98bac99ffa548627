/*
 * Builds the tooltip body as a caption-styled, full-width Text with 16 dp horizontal and 12 dp
 * vertical padding. The text has up to two formatted string resources: one filled with the title
 * and one with the description.
 */
package ru.dorretro.core.ui.survey

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.R

internal class SurveyIconWithTooltipClosure(val title: String, val description: String) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A blank title or description drops its part. If both are blank, the text is empty, but
        // the padded Text is still laid out.
        val text = buildString {
            if (!title.isBlank()) {
                append(stringResource(R.string.np_survey_tooltip_visible_to, title))
                // The newline is added only when a description part will follow, so a title alone
                // has no trailing line break.
                if (!description.isBlank()) {
                    appendLine()
                }
            }
            if (!description.isBlank()) {
                append(stringResource(R.string.np_survey_tooltip_notify_about, description))
            }
        }
        val style = NpTheme.typography.caption
        Text(
            text = text,
            style = style,
            modifier = Modifier.fillMaxWidth(1f).padding(16.dp, 12.dp),
        )
    }
}
