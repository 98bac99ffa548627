/*
 * Supplies the top bar's navigation slot with a back button.
 */
package ru.dorretro.feature.diaries.tabs

import androidx.compose.runtime.Composable
import ru.dorretro.core.compose.NpTopAppBarDefaults
import ru.dorretro.core.ui.compose.component.TopAppBarBackButton

internal class DiaryTabsScreenDiaryTabsTopBarClosure1x2(
    private val state: DiaryTabsStateImpl,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The bound reference calls onBackClick on this same state instance on each click.
        TopAppBarBackButton(onClick = state::onBackClick)
    }
}
