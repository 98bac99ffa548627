/*
 * Renders one support request as a clickable Compose row and maps its status to a string resource.
 * RequestCard reads the navigator title, unread count, status and creation date from
 * FeedbackRequestUiModel. The private titleRes extension turns the status into a resource id,
 * which is then formatted with the date in the caption line.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.requests.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.feedback.appfeedback.requests.FeedbackRequestStatusUiModel
import ru.evlarex.dorretro.presentation.feedback.appfeedback.requests.FeedbackRequestUiModel

/**
 * One request row: the navigator category it was opened from (or a plain title), its status and
 * date, and the count of unread support messages when there are any. The whole row is clickable.
 */
@Composable
fun RequestCard(
    request: FeedbackRequestUiModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Because clickable comes before padding in the chain, the padded area around the content also
    // responds to taps.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) lets the title take all the width the count leaves, so the count sits at
            // the row's end. A null navigator falls back to the default title. The test tag lets
            // UI tests find this node.
            Text(
                text = request.navigator?.title ?: stringResource(R.string.feedback_request_default_title),
                modifier = Modifier
                    .weight(1f)
                    .testTag("RequestTitle"),
                color = NpTheme.colors.textPrimary,
                style = NpTheme.typography.body,
            )
            // Unread replies are shown only while there are some.
            if (request.unreadMessagesCount > 0) {
                Text(
                    text = request.unreadMessagesCount.toString(),
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .testTag("RequestUnreadCount"),
                    color = NpTheme.colors.primary,
                    style = NpTheme.typography.body,
                )
            }
        }
        // The resolved status title is the first format argument and createdAt the second.
        // createdAt goes into the string as it is, with no formatting here.
        Text(
            text = stringResource(
                R.string.feedback_request_status_and_date,
                stringResource(request.status.titleRes()),
                request.createdAt,
            ),
            color = NpTheme.colors.textSecondary,
            style = NpTheme.typography.caption,
        )
    }
}

/**
 * The when has no else branch, so a new FeedbackRequestStatusUiModel value will not compile until
 * it gets a string here.
 */
private fun FeedbackRequestStatusUiModel.titleRes(): Int = when (this) {
    FeedbackRequestStatusUiModel.OPEN -> R.string.feedback_request_status_open
    FeedbackRequestStatusUiModel.CLOSED -> R.string.feedback_request_status_closed
    FeedbackRequestStatusUiModel.QUEUED -> R.string.feedback_request_status_queued
}
