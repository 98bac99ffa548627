/*
 * Renders DiaryFormReadOnlyContent with a READ_ONLY state marked dirty, which
 * FakeDiaryFormDataProvider builds anew on every invocation.
 */
package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.runtime.Composable

internal class ComposableSingletonsDiaryFormReadOnlyContentKtLambda223281177x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        DiaryFormReadOnlyContent(
            FakeDiaryFormDataProvider.createDiaryFormState(
                screenType = DiaryFormScreenTypeUiModel.READ_ONLY,
                isDirty = true,
            ),
        )
    }
}
