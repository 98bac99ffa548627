package ru.dorretro.feature.diaries.tabs.add

import ru.dorretro.feature.diaries.tabs.add.model.HealthTrackerFileUiModel
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormSingleEntityFilesUploadStateImpl

/**
 * Change action for one file row: the changed file replaces the captured one (found by its id).
 */
internal class DiaryFormFileUpdateAction(
    val uploadState: DiaryFormSingleEntityFilesUploadStateImpl,
    val file: HealthTrackerFileUiModel,
) : (HealthTrackerFileUiModel) -> Unit {
    override fun invoke(it: HealthTrackerFileUiModel) {
        uploadState.updateFile(file.id, it)
    }
}
