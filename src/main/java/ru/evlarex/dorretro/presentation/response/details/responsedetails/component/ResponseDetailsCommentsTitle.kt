/*
 * Shows the heading of the comments section as a plural string chosen by the comment count.
 */
package ru.evlarex.dorretro.presentation.response.details.responsedetails.component

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.R as NpUiR

@Composable
fun CommentsTitleContent(
    commentsCount: Int?,
    modifier: Modifier,
) {
    // A null count is treated as zero and passed twice: once to pick the plural form and once as
    // the format argument, so the number appears in the heading.
    Text(
        text = pluralStringResource(
            id = NpUiR.plurals.response_details_comments_title_plurals,
            count = commentsCount ?: 0,
            commentsCount ?: 0,
        ),
        modifier = modifier,
        style = NpTheme.typography.titleMedium,
        color = NpTheme.colors.textPrimary,
    )
}
