/*
 * Suspend effect body that clears keyboard focus while the list is scrolling. It reads
 * listState.isScrollInProgress once per call and does nothing when no scroll is under way.
 */
package ru.dorretro.feature.telemed.symptomator.search

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope
import ru.dorretro.core.ui.extensions.clearFocusCompat

internal class SymptomatorSearchScreenClearFocusOnScrollEffectClosure1x1(
    val listState: LazyListState,
    val focusManager: FocusManager,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (listState.isScrollInProgress) {
            focusManager.clearFocusCompat()
        }
    }
}
