package ru.evlarex.dorretro.presentation.feedback.appfeedback.requests.ui

import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.R

// Content of the chat button: the chat icon followed by its label.
internal val StartRequestCardKtLambda189520738: @Composable RowScope.() -> Unit = {
    // The icon has no content description and is sized 24 by 24.
    Icon(
        painter = painterResource(R.drawable.ic_feedback_chat),
        contentDescription = null,
        modifier = Modifier.sentryTag("<anonymous>")
            .then(Modifier.testTag("ChatBtnImage").size(24.dp)),
    )
    Text(
        text = stringResource(R.string.feedback_start_request_chat),
        modifier = Modifier.sentryTag("<anonymous>")
            .then(Modifier.testTag("ChatBtnText").padding(start = 8.dp)),
    )
}
