/*
 * Supplies the row that loadingIndicatorLambda wraps. As a LazyItemScope extension it can call
 * fillParentMaxWidth and animateItem, so it works only as lazy list item content.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.requests.ui

import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.dorretro.core.compose.NpCircularProgressIndicator

// Paging progress row: the indicator centred in a list item as wide as the list.
internal val FeedbackRequestsScreenKtLambda2: @Composable LazyItemScope.() -> Unit = {
    val scope = this
    Box(
        modifier = Modifier.sentryTag("<anonymous>").then(
            with(scope) { Modifier.fillParentMaxWidth().animateItem() },
        ),
        contentAlignment = Alignment.Center,
    ) {
        // Only the Sentry tag is applied here, so this row sets neither the indicator's size nor
        // its colour.
        NpCircularProgressIndicator(modifier = Modifier.sentryTag("<anonymous>"))
    }
}
