/*
 * Renders the paged list's footer from the append load state only, so it reflects loading or
 * failure of the next page; items::retry lets the footer re-run failed page loads.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.events

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import ru.evlarex.dorretro.presentation.common.adapter.PaginationLoadStateItem

internal class PatientEventsScreenPagingProgressIndicatorClosure(
    private val items: LazyPagingItems<*>,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        val append = items.loadState.append
        PaginationLoadStateItem(
            append,
            items::retry,
            with(scope) { Modifier.animateItem() },
        )
    }
}
