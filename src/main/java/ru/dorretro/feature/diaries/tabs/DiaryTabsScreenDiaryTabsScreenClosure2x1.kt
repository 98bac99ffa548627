/*
 * Wraps the state's back handler as a plain no-argument callback for the screen.
 */
package ru.dorretro.feature.diaries.tabs

internal class DiaryTabsScreenDiaryTabsScreenClosure2x1(
    private val receiver: DiaryTabsState,
) : () -> Unit {
    override fun invoke() {
        receiver.onBackClick()
    }
}
