package ru.dorretro.feature.diaries.tabs

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.feature.diaries.main.DiariesNavParams
import ru.dorretro.feature.diaries.tabs.add.DiaryFormTabScreen
import ru.dorretro.feature.diaries.tabs.records.RecordsTabScreen

internal class DiaryTabsScreenDiaryTabsPageClosure(
    val contentPadding: PaddingValues,
    val state: DiaryTabsStateImpl,
) : Function4<PagerScope, Int, Composer, Int, Unit> {
    override fun invoke(pagerScope: PagerScope, page: Int, composer: Composer, changed: Int) {
        // A page index with no matching tab, or a tab of another type, falls to the empty group
        // and shows nothing.
        when (state.tabList.getOrNull(page)?.type) {
            DiaryTabTypeUiModel.ADD -> {
                composer.startReplaceGroup(1822850931)
                val selectedTab = state.selectedTab
                // The form screen appears only once a tab is selected; while it is null the page
                // stays blank but its group remains balanced.
                if (selectedTab != null) {
                    // Each of the three callbacks sits in its own replace group with the same key,
                    // so their remembered slots stay separate and ordered; reordering them would
                    // swap stored values.
                    composer.startReplaceGroup(5004770)
                    val navigateInvalid = composer.changed(state)
                    var navigate = composer.rememberedValue()
                    if (navigateInvalid || navigate === Composer.Empty) {
                        // Method references are remembered against the state object, so a new
                        // state instance yields fresh references and an unchanged one reuses them.
                        navigate = state::navigate
                        composer.updateRememberedValue(navigate)
                    }
                    composer.endReplaceGroup()

                    composer.startReplaceGroup(5004770)
                    val changeTabInvalid = composer.changed(state)
                    var changeTab = composer.rememberedValue()
                    if (changeTabInvalid || changeTab === Composer.Empty) {
                        changeTab = state::changeTab
                        composer.updateRememberedValue(changeTab)
                    }
                    composer.endReplaceGroup()

                    composer.startReplaceGroup(5004770)
                    val showErrorInvalid = composer.changed(state)
                    var showError = composer.rememberedValue()
                    if (showErrorInvalid || showError === Composer.Empty) {
                        showError = state::showError
                        composer.updateRememberedValue(showError)
                    }
                    composer.endReplaceGroup()

                    DiaryFormTabScreen(
                        selectedTab,
                        navigate as (DiariesNavParams) -> Unit,
                        changeTab as (DiaryTabTypeUiModel) -> Unit,
                        showError as (UiText) -> Unit,
                        contentPadding,
                        composer,
                        0,
                    )
                }
                composer.endReplaceGroup()
            }
            DiaryTabTypeUiModel.MEASUREMENTS -> {
                composer.startReplaceGroup(1823244259)
                val pendingTab = state.pendingTab
                // The records page reads the pending tab rather than the selected one and renders
                // only when it is set.
                if (pendingTab != null) {
                    composer.startReplaceGroup(5004770)
                    val navigateInvalid = composer.changed(state)
                    var navigate = composer.rememberedValue()
                    if (navigateInvalid || navigate === Composer.Empty) {
                        navigate = state::navigate
                        composer.updateRememberedValue(navigate)
                    }
                    composer.endReplaceGroup()

                    RecordsTabScreen(
                        pendingTab,
                        navigate as (DiariesNavParams) -> Unit,
                        contentPadding,
                        composer,
                        0,
                    )
                }
                composer.endReplaceGroup()
            }
            else -> {
                composer.startReplaceGroup(197369035)
                composer.endReplaceGroup()
            }
        }
    }
}
