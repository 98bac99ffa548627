/*
 * Adapts LazyPagingItems to a no-argument function that calls retry on it; equality and hash come
 * from the wrapped paging items, so wrappers over equal items compare equal.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors

import androidx.paging.compose.LazyPagingItems

/** Bound reference to [LazyPagingItems.retry]. */
internal class DoctorsSearchResultScreenDoctorsSearchResultScreenClosure2x1x1x1(
   private val pagingItems: LazyPagingItems<*>,
) : Function0<Unit> {
   override fun invoke() {
      pagingItems.retry()
   }

   override fun equals(other: Any?): Boolean {
      return other is DoctorsSearchResultScreenDoctorsSearchResultScreenClosure2x1x1x1 && pagingItems == other.pagingItems
   }

   override fun hashCode(): Int {
      return pagingItems.hashCode()
   }
}
