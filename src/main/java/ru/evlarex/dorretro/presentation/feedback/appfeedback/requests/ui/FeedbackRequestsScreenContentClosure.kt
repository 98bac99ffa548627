/*
 * Returns the list-item content that draws the card for starting a request and forwards its click
 * to onStartRequest.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.requests.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal fun FeedbackRequestsScreenContentClosure(
    onStartRequest: () -> Unit,
): @Composable LazyItemScope.() -> Unit = {
    val scope = this
    StartRequestCard(
        modifier = with(scope) {
            // The modifier is built inside with(scope) because animateItem needs LazyItemScope,
            // and the 40dp bottom padding leaves a gap below the card.
            Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 40.dp)
                .animateItem()
        },
        onNewRequestClick = onStartRequest,
    )
}
