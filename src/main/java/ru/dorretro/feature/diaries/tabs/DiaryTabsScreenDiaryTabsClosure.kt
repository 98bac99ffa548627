package ru.dorretro.feature.diaries.tabs

import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composer

internal class DiaryTabsScreenDiaryTabsClosure(
    val tabIndex: Int,
) : Function3<List<TabPosition>, Composer, Int, Unit> {
    override fun invoke(tabPositions: List<TabPosition>, composer: Composer, changed: Int) {
        var dirty = changed
        // Bit 0b0100 marks the positions list as changed and 0b0010 as unchanged, asked only when
        // the caller left both bits unset.
        if (dirty and 0b0110 == 0) dirty = dirty or if (composer.changed(tabPositions)) 0b0100 else 0b0010
        if (dirty and 0b10011 == 0b10010 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        // The bounds check keeps the indicator from reading past the list when the selected index
        // outlives a shorter tab list; nothing is drawn then.
        if (tabIndex < tabPositions.size) {
            TabRowDefaults.a(2, 48, 4, 0L, composer, TabRowDefaults.b(tabPositions[tabIndex]))
        }
    }
}
