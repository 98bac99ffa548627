/*
 * Composable lazy list item that shows an add entry button; each click calls addEntry on the files
 * upload state through a bound reference.
 */
package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormSingleEntityFilesUploadStateImpl

@Suppress("ComposableLambdaParameterPosition")
internal class DiaryFormComponentsDiaryFormFilesUploadClosure1x1x1x1(
    val uploadState: DiaryFormSingleEntityFilesUploadStateImpl,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
    ) {
        AddEntryButton(
            onClick = uploadState::addEntry,
        )
    }
}
