/*
 * Suspend block that moves the given list to its first item at once, without animation, when
 * launched in a coroutine.
 */
package ru.evlarex.dorretro.presentation.patients.disease

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

internal class DiseasesScreenDiseasesScreenClosure1x1x5x1x1(
    val listState: LazyListState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        listState.scrollToItem(index = 0)
    }
}
