/*
 * Click action for one file row that asks the files upload state to open that file's url, captured
 * when the action is created.
 */
package ru.dorretro.feature.diaries.tabs.add

import ru.dorretro.feature.diaries.tabs.add.model.HealthTrackerFileUiModel
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormSingleEntityFilesUploadStateImpl

internal class DiaryFormFileOpenAction(
    val uploadState: DiaryFormSingleEntityFilesUploadStateImpl,
    val file: HealthTrackerFileUiModel,
) : () -> Unit {
    override fun invoke() {
        uploadState.openFile(file.url)
    }
}
