/*
 * Renders DiaryFormScreenContent for a fake READ_ONLY state with isDirty true; it differs from the
 * EDIT wrapper only in these two arguments.
 */
package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.runtime.Composable

internal class ComposableSingletonsDiaryFormScreenKtClosure3 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        DiaryFormScreenContent(
            FakeDiaryFormDataProvider.createDiaryFormState(
                screenType = DiaryFormScreenTypeUiModel.READ_ONLY,
                isDirty = true,
            ),
        ) {}
    }
}
