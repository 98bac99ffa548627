package ru.evlarex.dorretro.presentation.patients.medcard

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Scrolls the pager to the requested tab when that tab is present in the list.
@Suppress("FunctionName")
internal fun MedCardScreenHandleChangeTabEventEffectClosure1x1(
    scope: CoroutineScope,
    state: MedCardStateImpl
): suspend (MedCardTab) -> Unit = { tab ->
    scope.launch {
        // indexOf returns -1 when the tab is absent from the list, so the range check below skips
        // scrolling instead of passing a bad page to the pager.
        val targetPage = state.tabs.indexOf(tab)
        if (targetPage >= 0 && targetPage < state.tabs.size) {
            state.pagerState.animateScrollToPage(targetPage)
        }
    }
}
