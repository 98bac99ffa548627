/*
 * Suspending block that ignores the coroutine scope it receives and jumps the list straight to a
 * fixed index without animation.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

internal class DoctorsSearchResultScreenDoctorsSearchResultScreenClosure2x1x1x2x1x1(
   private val lazyListState: LazyListState,
   private val index: Int,
) : suspend (CoroutineScope) -> Unit {
   override suspend fun invoke(scope: CoroutineScope) {
      lazyListState.scrollToItem(index)
   }
}
