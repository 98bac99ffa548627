/*
 * Turns each uploaded domain file into a UI model, adds it to the upload state's files and then
 * reports that the answer changed.
 */
package ru.dorretro.feature.diaries.tabs.add

import ru.evlarex.domain.healthtracker.model.HealthTrackerFile
import ru.dorretro.feature.diaries.tabs.add.model.HealthTrackerFileUiModel
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormSingleEntityFilesUploadStateImpl

internal class DiaryFormViewModelUploadFileJobClosure(
    private val uploadState: DiaryFormSingleEntityFilesUploadStateImpl
) : suspend (HealthTrackerFile) -> Unit {
    override suspend fun invoke(event: HealthTrackerFile) {
        val file = HealthTrackerFileUiModel(
            id = event.id,
            contentType = event.contentType,
            url = event.url,
        )
        // A success clears any earlier upload error text.
        uploadState.errorState.value = ""
        uploadState.files.add(file)
        // Called last so listeners see the updated list.
        uploadState.onAnswerChanged.invoke()
    }
}
