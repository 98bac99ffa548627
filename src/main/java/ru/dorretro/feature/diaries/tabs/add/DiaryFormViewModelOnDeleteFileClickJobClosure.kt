/*
 * Removes a file from the single-entity upload state: it clears the error text, drops the file
 * from the files list, and only then calls onAnswerChanged, so the change is reported after the
 * list no longer holds the file.
 */
package ru.dorretro.feature.diaries.tabs.add

import ru.dorretro.feature.diaries.tabs.add.model.HealthTrackerFileUiModel
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormSingleEntityFilesUploadStateImpl

internal class DiaryFormViewModelOnDeleteFileClickJobClosure(
    private val state: DiaryFormSingleEntityFilesUploadStateImpl,
    private val file: HealthTrackerFileUiModel,
) : suspend (Unit) -> Unit {
    override suspend fun invoke(unit: Unit) {
        state.errorState.value = ""
        state.files.remove(file)
        state.onAnswerChanged()
    }
}
