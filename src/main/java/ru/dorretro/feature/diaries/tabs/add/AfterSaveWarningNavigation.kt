/*
 * Defines two sealed navigation cases: ChangeTab, carrying a tab type assigned after construction,
 * and ByNavParams, carrying DiariesNavParams with data-class equality.
 */
package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.runtime.Immutable
import ru.dorretro.feature.diaries.main.DiariesNavParams
import ru.dorretro.feature.diaries.tabs.DiaryTabTypeUiModel

@Immutable
sealed interface AfterSaveWarningNavigation {

    @Immutable
    class ChangeTab : AfterSaveWarningNavigation {
        /**
         * Must be assigned before equals, hashCode or toString runs, since reading it unset throws
         * UninitializedPropertyAccessException.
         */
        lateinit var tabType: DiaryTabTypeUiModel

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ChangeTab) return false
            return tabType == other.tabType
        }

        override fun hashCode(): Int = tabType.hashCode()

        override fun toString(): String = "ChangeTab(tabType=$tabType)"
    }

    @Immutable
    data class ByNavParams(val navParams: DiariesNavParams) : AfterSaveWarningNavigation
}
