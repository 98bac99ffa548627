/*
 * Draws a tab row's selection indicator, which is a 2 dp secondary line offset under the tab at
 * tabIndex using the row's measured positions.
 */
package ru.dorretro.feature.diaries.tabs

import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class DiaryTabsScreenDiaryTabsClosure(
    val tabIndex: Int,
) : @Composable (List<TabPosition>) -> Unit {
    @Composable
    override fun invoke(tabPositions: List<TabPosition>) {
        // With an index of 3 and three positions, nothing is drawn instead of throwing.
        if (tabIndex < tabPositions.size) {
            TabRowDefaults.SecondaryIndicator(
                with(TabRowDefaults) { Modifier.tabIndicatorOffset(tabPositions[tabIndex]) },
                height = 2.dp,
            )
        }
    }
}
