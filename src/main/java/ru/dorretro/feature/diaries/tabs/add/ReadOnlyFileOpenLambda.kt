/*
 * A click handler that opens one attached file by passing its url to the upload state's openFile.
 */
package ru.dorretro.feature.diaries.tabs.add

import ru.dorretro.feature.diaries.tabs.add.model.HealthTrackerFileUiModel
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormSingleEntityFilesUploadStateImpl

internal class ReadOnlyFileOpenLambda(
    private val state: DiaryFormSingleEntityFilesUploadStateImpl,
    private val file: HealthTrackerFileUiModel,
) : Function0<Unit> {
    override fun invoke() {
        // The file is captured at construction, so this opens that same file even if the list
        // changes later.
        state.openFile(file.url)
    }
}
