/*
 * Supplies the scaffold's top bar by rendering DiaryTabsTopBar with the shared tabs state.
 */
package ru.dorretro.feature.diaries.tabs

import androidx.compose.runtime.Composable

internal class DiaryTabsScreenDiaryTabsScaffoldClosure(
    val state: DiaryTabsStateImpl,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        DiaryTabsTopBar(state)
    }
}
