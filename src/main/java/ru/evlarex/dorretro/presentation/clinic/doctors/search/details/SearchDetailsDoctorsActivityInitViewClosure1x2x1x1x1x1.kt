package ru.evlarex.dorretro.presentation.clinic.doctors.search.details

import androidx.paging.compose.LazyPagingItems

// Suspend wrapper that refreshes the paged list
internal class SearchDetailsDoctorsActivityInitViewClosure1x2x1x1x1x1(
    val items: LazyPagingItems<*>,
) : suspend () -> Unit {
    /**
     * Wraps a paging refresh as a suspend function so it can be passed where a suspend retry
     * action is expected.
     */
    override suspend fun invoke() {
        items.refresh()
    }
}
