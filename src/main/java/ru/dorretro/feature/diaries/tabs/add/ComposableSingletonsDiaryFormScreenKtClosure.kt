/*
 * Renders the full DiaryFormScreen for a fake ADD-mode state with isDirty false, which
 * FakeDiaryFormDataProvider builds anew on each invocation.
 */
package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.runtime.Composable

internal class ComposableSingletonsDiaryFormScreenKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        DiaryFormScreen(
            FakeDiaryFormDataProvider.createDiaryFormState(
                screenType = DiaryFormScreenTypeUiModel.ADD,
                isDirty = false,
            ),
        )
    }
}
