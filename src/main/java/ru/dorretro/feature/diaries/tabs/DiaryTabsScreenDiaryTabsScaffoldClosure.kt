package ru.dorretro.feature.diaries.tabs

import androidx.compose.runtime.Composer

internal class DiaryTabsScreenDiaryTabsScaffoldClosure(
    val state: DiaryTabsStateImpl,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips the top bar when nothing changed and the composer allows skipping.
        if (changed and 0b11 == 0b10 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        DiaryTabsTopBar(state, null, composer, 0)
    }
}
