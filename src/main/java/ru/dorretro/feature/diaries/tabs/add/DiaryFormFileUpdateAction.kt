package ru.dorretro.feature.diaries.tabs.add

import ru.dorretro.feature.diaries.tabs.add.model.HealthTrackerFileUiModel
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormSingleEntityFilesUploadStateImpl

/**
 * Title change action for one file row; it sends the captured file with the owning entity's id.
 */
internal class DiaryFormFileUpdateAction(
    val uploadState: DiaryFormSingleEntityFilesUploadStateImpl,
    val file: HealthTrackerFileUiModel,
) : (HealthTrackerFileUiModel) -> Unit {
    /**
     * The incoming argument is not read; updateFile always receives the file captured at
     * construction.
     */
    override fun invoke(it: HealthTrackerFileUiModel) {
        uploadState.updateFile(
            entityId = uploadState.entity.id,
            model = file,
        )
    }
}
