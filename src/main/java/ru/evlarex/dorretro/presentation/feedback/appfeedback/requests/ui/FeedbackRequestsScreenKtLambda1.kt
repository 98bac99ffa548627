package ru.evlarex.dorretro.presentation.feedback.appfeedback.requests.ui

import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.R

// Title of the archived requests section: 16 on the sides and 12 below, and the scope applies item
// placement to the title.
internal val FeedbackRequestsScreenKtLambda1: @Composable LazyItemScope.() -> Unit = {
    val scope = this
    SectionTitle(
        stringResource(R.string.feedback_requests_archive_title),
        Modifier.sentryTag("<anonymous>").then(
            with(scope) {
                Modifier.testTag("ArchiveRequestSectionTitleText")
                    .padding(start = 16.dp, end = 16.dp, bottom = 12.dp)
                    .animateItem()
            },
        ),
    )
}
