/*
 * Renders DiaryFormScreen for a fake ADD-mode state with isDirty true; it is the dirty counterpart
 * of the other ADD screen wrapper.
 */
package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.runtime.Composable

internal class ComposableSingletonsDiaryFormScreenKtLambda24355979x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        DiaryFormScreen(
            FakeDiaryFormDataProvider.createDiaryFormState(
                screenType = DiaryFormScreenTypeUiModel.ADD,
                isDirty = true,
            ),
        )
    }
}
