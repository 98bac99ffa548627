/*
 * Composable lazy list row that draws the file at the given index, with open and title change
 * actions tied to the files upload state.
 */
package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ru.dorretro.feature.diaries.tabs.add.model.HealthTrackerFileUiModel
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormSingleEntityFilesUploadStateImpl

@Suppress("ComposableLambdaParameterPosition", "ComposableLambdaParameterNaming")
internal class DiaryFormComponentsDiaryFormFilesUploadLambdaLambdaLambdaInlinedItemsClosure34x33x32x3(
    val items: List<HealthTrackerFileUiModel>,
    val uploadState: DiaryFormSingleEntityFilesUploadStateImpl,
) :
    @Composable (
        LazyItemScope,
        Int,
    ) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The index comes from the lazy list; an index outside items throws.
        val item = items[index]
        // The actions are remembered per upload state and file, so the same instances survive
        // recomposition and are rebuilt only when either key changes.
        HealthTrackerFileItem(
            file = item,
            onOpen = remember(uploadState, item) { DiaryFormFileOpenAction(uploadState, item) },
            onChangeTitle = remember(uploadState, item) { DiaryFormFileUpdateAction(uploadState, item) },
        )
    }
}
