/*
 * Returns a footer item that passes the paged list's append load state and its retry to
 * PaginationLoadStateItem.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.requests.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import ru.evlarex.dorretro.presentation.common.adapter.PaginationLoadStateItem

/**
 * A star-projected list is enough because only loadState and retry are used.
 */
internal fun FeedbackRequestsScreenArchivedRequestsClosure4(
    items: LazyPagingItems<*>,
): @Composable LazyItemScope.() -> Unit = {
    val scope = this
    val pendingState = items.loadState.append

    PaginationLoadStateItem(
        loadState = pendingState,
        onRetry = items::retry,
        modifier = with(scope) { Modifier.animateItem() },
    )
}
