/*
 * Declares the diary tabs screen actions, which are requesting a tab, navigating and showing an
 * error, plus every inherited listener callback.
 */
package ru.dorretro.feature.diaries.tabs

import androidx.compose.runtime.Stable
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.feature.diaries.main.DiariesNavParams

@Stable
internal interface DiaryTabsState : DiaryTabsListener {
    fun requestTab(tab: DiaryTabTypeUiModel)

    fun navigate(params: DiariesNavParams)

    fun showError(error: UiText)
}
