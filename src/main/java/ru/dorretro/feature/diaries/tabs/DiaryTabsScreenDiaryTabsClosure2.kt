package ru.dorretro.feature.diaries.tabs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal class DiaryTabsScreenDiaryTabsClosure2(
    val state: DiaryTabsStateImpl,
    val selectedIndex: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Each tab is placed in its own row, followed by a separator unless it is the last one.
        state.tabList.forEachIndexed { tabIndex, tabData ->
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                val selected = selectedIndex == tabIndex
                // The click handler is remembered per tab and rebuilt only when the state or that
                // tab's data changes, so the tab does not see a new lambda on every pass.
                val onClick = remember(state, tabData) { { state.onTabSelected(tabData) } }
                Tab(
                    selected = selected,
                    onClick = onClick,
                    modifier = Modifier.weight(1f, true),
                ) {
                    // Selection is computed again inside the content from the same captured
                    // indices, so it matches the selected flag passed to the tab.
                    DiaryTabItem(tabData, selectedIndex == tabIndex)
                }

                // With one tab, or on the last tab, no separator is emitted.
                if (tabIndex != state.tabList.lastIndex) {
                    TabIndicator()
                }
            }
        }
    }
}
