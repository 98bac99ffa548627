/*
 * Shows the scaffold's slide messages. The current message event goes to one host and the current
 * error event to the other.
 */
package ru.dorretro.feature.diaries.tabs

import androidx.compose.runtime.Composable

internal class DiaryTabsScreenDiaryTabsScaffoldClosure2(
    val state: DiaryTabsStateImpl,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        DiaryTabsSlideMessages(state.messageEvent.value)
        DiaryTabsSlideMessageHost(state.errorEvent.value)
    }
}
