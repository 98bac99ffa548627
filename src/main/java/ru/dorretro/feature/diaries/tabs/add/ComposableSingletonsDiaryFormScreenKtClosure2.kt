/*
 * Renders DiaryFormScreenContent for a fake EDIT-mode state with isDirty false, and passes it an
 * empty trailing lambda.
 */
package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.runtime.Composable

internal class ComposableSingletonsDiaryFormScreenKtClosure2 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        DiaryFormScreenContent(
            FakeDiaryFormDataProvider.createDiaryFormState(
                screenType = DiaryFormScreenTypeUiModel.EDIT,
                isDirty = false,
            ),
        ) {}
    }
}
