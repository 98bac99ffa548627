/*
 * Renders DiaryTabsScreen with a state built entirely from fixed sample data and a fake listener,
 * so it needs no real data source.
 */
package ru.dorretro.feature.diaries.tabs

import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle

internal class ComposableSingletonsDiaryTabsScreenKtLambda1926092680x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The state gets an empty SavedStateHandle, a fixed string, two tabs with ids 0 and 1 and
        // empty icon URLs, and ADD as the type.
        DiaryTabsScreen(
            DiaryTabsStateImpl(
                FakeDiaryTabsDataProviderGetDiaryTabsListenerClosure(),
                SavedStateHandle(),
                "\u041d\u0430\u0437\u0432\u0430\u043d\u0438\u0435 \u0434\u043d\u0435\u0432\u043d\u0438\u043a\u0430",
                listOf(
                    DiaryTabUiModel(0, "\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c", DiaryTabTypeUiModel.ADD, ""),
                    DiaryTabUiModel(1, "\u0417\u0430\u043c\u0435\u0440\u044b", DiaryTabTypeUiModel.MEASUREMENTS, ""),
                ),
                DiaryTabTypeUiModel.ADD,
            ),
        )
    }
}
