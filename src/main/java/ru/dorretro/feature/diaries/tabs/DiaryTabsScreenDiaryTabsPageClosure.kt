/*
 * Supplies the pager's page content. Each page index is mapped to the tab at that position, and
 * that tab's type picks which screen is shown. Form tabs get the selected tab plus navigation,
 * tab-change and error callbacks from the shared state. Measurement tabs get the pending tab and
 * navigation only. Both screens receive the scaffold's content padding unchanged.
 */
package ru.dorretro.feature.diaries.tabs

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ru.dorretro.feature.diaries.tabs.add.DiaryFormTabScreen
import ru.dorretro.feature.diaries.tabs.records.RecordsTabScreen

internal class DiaryTabsScreenDiaryTabsPageClosure(
    val contentPadding: PaddingValues,
    val state: DiaryTabsStateImpl,
) : @Composable (PagerScope, Int) -> Unit {
    @Composable
    override fun invoke(pagerScope: PagerScope, page: Int) {
        // A page index with no matching tab, or a tab of another type, shows nothing.
        when (state.tabList.getOrNull(page)?.type) {
            DiaryTabTypeUiModel.ADD -> {
                val selectedTab = state.selectedTab.value
                // The form screen appears only once a tab is selected; while it is null the page
                // stays blank.
                if (selectedTab != null) {
                    // Keyed on state, these bound references are reused across recompositions
                    // instead of being recreated, so the form receives the same callbacks while
                    // state stays the same object.
                    val navigate = remember(state) { state::navigate }
                    val changeTab = remember(state) { state::changeTab }
                    val showError = remember(state) { state::showError }

                    DiaryFormTabScreen(
                        selectedTab,
                        navigate,
                        changeTab,
                        showError,
                        contentPadding,
                    )
                }
            }
            DiaryTabTypeUiModel.MEASUREMENTS -> {
                // Unlike the form branch, this branch depends on pendingTab rather than
                // selectedTab.
                val pendingTab = state.pendingTab.value
                if (pendingTab != null) {
                    val navigate = remember(state) { state::navigate }

                    RecordsTabScreen(
                        pendingTab,
                        navigate,
                        contentPadding,
                    )
                }
            }
            else -> Unit
        }
    }
}
