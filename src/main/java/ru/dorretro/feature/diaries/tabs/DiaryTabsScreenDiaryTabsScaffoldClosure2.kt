package ru.dorretro.feature.diaries.tabs

import androidx.compose.runtime.Composer

internal class DiaryTabsScreenDiaryTabsScaffoldClosure2(
    val state: DiaryTabsStateImpl,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 0b11 == 0b10 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Both message hosts are composed on every pass, in this order, each fed its own event
        // stream from the state.
        DiaryTabsSlideMessages(state.messageEvent, composer, 0)
        DiaryTabsSlideMessage(state.errorEvent, composer, 0)
    }
}
