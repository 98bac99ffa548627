/*
 * Suspending action that jumps the list back to its first item, then asks the paging items to
 * reload.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors

import androidx.compose.foundation.lazy.LazyListState
import androidx.paging.compose.LazyPagingItems

/**
 * Scrolls to first item, then refreshes the paging items.
 */
internal class DoctorsSearchResultScreenDoctorsSearchResultScreenClosure1x1(
   private val lazyListState: LazyListState,
   private val pagingItems: LazyPagingItems<*>,
) : suspend () -> Unit {
   override suspend fun invoke() {
      lazyListState.scrollToItem(0)
      // Refresh starts only after scrollToItem has returned.
      pagingItems.apply { refresh() }
   }
}
