/*
 * Fills a LazyListScope with file items for an upload entity. Mode 0 builds the editable row: an
 * add-file card while fewer than 10 files are attached, then one item per file. Any other mode
 * lists the files only, with no add card. Both modes key items by file id through
 * DiaryFormFileSelector. The content type is FilesContentType.File in the editable row and the
 * string "files" in the read-only one.
 */
package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.foundation.lazy.LazyListScope
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormSingleEntityFilesUploadStateImpl

internal class FilesUploadRowContent(
    private val state: DiaryFormSingleEntityFilesUploadStateImpl,
    private val mode: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val scope = p1 as LazyListScope
                // The card disappears at 10 files. With 9 files it still leads the row; with 10,
                // only the file items remain.
                if (state.files.size < 10) {
                    scope.item(
                        key = FilesContentType.AddFileCard.name,
                        contentType = FilesContentType.AddFileCard,
                        content = DiaryFormComponentsDiaryFormFilesUploadClosure1x1x1x1(state),
                    )
                }
                // Because keys are file ids, two files sharing an id in this list would give
                // duplicate keys, which a lazy list does not allow.
                scope.items(
                    count = state.files.size,
                    key = DiaryFormComponentsDiaryFormFilesUploadLambdaLambdaLambdaInlinedItemsClosure34x33x32x1(
                        DiaryFormFileSelector(3),
                        state.files,
                    ),
                    contentType = DiaryFormComponentsDiaryFormFilesUploadLambdaLambdaLambdaInlinedItemsClosure34x33x32x2(
                        DiaryFormFileSelector(0),
                        state.files,
                    ),
                    itemContent = DiaryFormComponentsDiaryFormFilesUploadLambdaLambdaLambdaInlinedItemsClosure34x33x32x3(
                        state.files,
                        state,
                    ),
                )
            }
            else -> {
                val scope = p1 as LazyListScope
                scope.items(
                    count = state.files.size,
                    key = DiaryFormReadOnlyComponentsReadOnlyFilesUploadLambdaLambdaInlinedItemsClosure5x4x1(
                        DiaryFormFileSelector(4),
                        state.files,
                    ),
                    contentType = DiaryFormReadOnlyComponentsReadOnlyFilesUploadLambdaLambdaInlinedItemsClosure5x4x2(
                        DiaryFormFileSelector(5),
                        state.files,
                    ),
                    itemContent = DiaryFormReadOnlyComponentsReadOnlyFilesUploadLambdaLambdaInlinedItemsClosure5x4x3(
                        state.files,
                        state,
                    ),
                )
            }
        }
    }
}
