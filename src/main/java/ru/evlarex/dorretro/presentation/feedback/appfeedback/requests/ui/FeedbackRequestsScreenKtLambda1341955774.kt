package ru.evlarex.dorretro.presentation.feedback.appfeedback.requests.ui

import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import ru.evlarex.dorretro.R

// Top bar text of the requests screen.
internal val FeedbackRequestsScreenKtLambda1341955774: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.feedback_support_title),
        modifier = Modifier.sentryTag("<anonymous>").then(Modifier.testTag("TopBarText")),
    )
}
