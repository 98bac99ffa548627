/*
 * Supplies the footer item of a paged list, drawing the append load state for the next page
 * through renderLoadState; retrying from it calls pagingItems.retry.
 */
package ru.evlarex.dorretro.presentation.city

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import ru.evlarex.dorretro.presentation.common.adapter.renderLoadState

internal fun ChangeCityCountryScreenPagingProgressIndicatorClosure(
    pagingItems: LazyPagingItems<*>
): @Composable LazyItemScope.() -> Unit = {
    renderLoadState(
        loadState = pagingItems.loadState.append,
        onRetry = pagingItems::retry
    )
}
