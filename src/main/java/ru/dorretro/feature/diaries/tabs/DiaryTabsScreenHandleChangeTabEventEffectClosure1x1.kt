package ru.dorretro.feature.diaries.tabs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DiaryTabsScreenHandleChangeTabEventEffectClosure1x1(
    private val scope: CoroutineScope,
    private val state: DiaryTabsStateImpl,
) : suspend (DiaryTabTypeUiModel) -> Unit {
    override suspend fun invoke(tab: DiaryTabTypeUiModel) {
        // The scroll runs in its own coroutine, so invoke returns without waiting for the
        // animation to finish.
        scope.launch {
            // Falls back to the first page when the tab is not in the list
            val tabIndex = state.tabList.indexOfFirst { it.type == tab }.coerceAtLeast(0)
            // With no pager state yet, nothing scrolls. An unknown tab gives index -1, which
            // becomes 0.
            state.pagerState?.animateScrollToPage(tabIndex)
        }
    }
}
