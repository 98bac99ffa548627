/*
 * Renders the footer after the paged list: the paging items' append load state with a retry
 * action, then a fixed gap. Placement animates through the received lazy item scope.
 */
package ru.dorretro.feature.diaries.tabs.records

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems

internal class RecordsTabScreenPagingProgressClosure(
    private val pagingItems: LazyPagingItems<*>,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Only the append state is read, so the footer tracks loading of further pages and not the
        // initial refresh.
        val loadState = pagingItems.loadState.append
        Column {
            PagingLoadState(
                loadState = loadState,
                onRetry = pagingItems::retry,
                modifier = with(scope) { Modifier.animateItem() },
            )
            Spacer(Modifier.height(24.dp))
        }
    }
}
