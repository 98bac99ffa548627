/*
 * Renders one comment row: an indented avatar, then a column with the author name, the comment
 * text, and a line holding the publication date and a reply action. The row holds no state and
 * only passes the comment id and responder data to the caller's callbacks. The compact flag
 * switches to the smaller avatar and the deeper start indent. The showActions flag gates both the
 * reply action and author navigation, so a read-only rendering passes false.
 */
package ru.evlarex.dorretro.presentation.response.details.responsedetails.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.evlarex.dorretro.presentation.response.details.responsedetails.model.CommentUiModel
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.R as NpUiR
import ru.dorretro.core.ui.compose.preview.previewPainter

@Composable
fun CommentContent(
    comment: CommentUiModel,
    onReplyClick: (Int?, String) -> Unit,
    onAuthorClick: (Int?, String) -> Unit,
    modifier: Modifier = Modifier,
    showActions: Boolean = true,
    compact: Boolean = false,
) {
    // A compact row uses a 32dp avatar instead of 40dp.
    val avatarSize = if (compact) CommentAvatarCompactSize else CommentAvatarSize
    // Переход к автору доступен, только когда показаны действия и известен id отвечающего.
    val nickModifier = if (showActions && comment.responder?.id != null) {
        // An absent user name is passed on as an empty string, so the callback never gets null for
        // the name.
        Modifier.clickable {
            onAuthorClick(comment.responder?.id, comment.responder?.userName.orEmpty())
        }
    } else {
        Modifier
    }
    // The click modifier sits between the two top paddings. The whole row, including the inner 8dp
    // gap but not the outer one, is therefore the tap target for author navigation.
    Row(
        modifier = modifier
            .padding(top = 8.dp)
            .then(nickModifier)
            .padding(top = 8.dp),
    ) {
        // Ответы на ответы сдвигаются сильнее.
        Spacer(
            modifier = Modifier.width(if (compact) 72.dp else 16.dp),
        )
        // The picture is cropped to fill the square avatar and clipped to rounded corners, with
        // the default avatar drawable as the placeholder.
        AsyncImage(
            model = comment.responder?.picture,
            contentDescription = null,
            modifier = Modifier
                .clip(RoundedCornerShape(CommentAvatarCornerRadius))
                .size(avatarSize),
            placeholder = previewPainter(NpUiR.drawable.ic_user_avatar),
            contentScale = ContentScale.Crop,
        )
        Spacer(
            modifier = Modifier.width(12.dp),
        )
        // Weight 1F gives the text column all the width left after the indent, the avatar, the gap
        // and the trailing spacer, so long text wraps instead of pushing the spacer out.
        Column(modifier = Modifier.weight(1F)) {
            val userName = comment.responder?.userName.orEmpty()
            // The name and text lines are skipped when null or blank, so a comment with neither
            // shows only the date row.
            if (userName.isNotBlank()) {
                Text(
                    text = userName,
                    style = NpTheme.typography.headlineSmall,
                    color = NpTheme.colors.textPrimary,
                )
            }
            val text = comment.text.orEmpty()
            if (text.isNotBlank()) {
                Text(
                    text = text,
                    modifier = Modifier.padding(top = 4.dp),
                    style = NpTheme.typography.bodySmall,
                    color = NpTheme.colors.textSecondary,
                )
            }
            // The 26dp minimum height keeps this row the same height whether or not the reply
            // action is shown.
            Row(
                modifier = Modifier.heightIn(min = 26.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                val date = DateTimeFormatUtils.formatCommentDate(comment.publishedAt)
                // A blank formatted date hides the date label and leaves only the reply action.
                if (date.isNotBlank()) {
                    Text(
                        text = date,
                        style = NpTheme.typography.labelMedium,
                        color = NpTheme.colors.textTertiary,
                    )
                }
                // Reply sends the comment id, which may be null, with the responder name or an
                // empty string, so the caller can address the reply.
                if (showActions) {
                    Text(
                        text = stringResource(NpUiR.string.post_comment_reply),
                        modifier = Modifier
                            .clip(RoundedCornerShape(6.dp))
                            .clickable { onReplyClick(comment.id, comment.responder?.userName.orEmpty()) }
                            .padding(4.dp),
                        style = NpTheme.typography.titleSmall,
                        color = NpTheme.colors.primary,
                    )
                }
            }
        }
        Spacer(
            modifier = Modifier.width(16.dp),
        )
    }
}

/**
 * The avatar is square, so one value sets both its width and height.
 */
private val CommentAvatarSize = 40.dp
private val CommentAvatarCompactSize = 32.dp
private val CommentAvatarCornerRadius = 12.dp
