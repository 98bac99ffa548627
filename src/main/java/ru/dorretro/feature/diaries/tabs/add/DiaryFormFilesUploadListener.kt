/*
 * Callbacks from the form's file list: open a file by url, remove one by id, or replace the entry
 * with that id by a new model.
 */
package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.runtime.Immutable
import ru.dorretro.feature.diaries.tabs.add.model.HealthTrackerFileUiModel

@Immutable
interface DiaryFormFilesUploadListener {
    fun openFile(url: @ParameterName(name = "url") String)

    fun removeFile(id: @ParameterName(name = "id") Int)

    fun updateFile(
        id: @ParameterName(name = "id") Int,
        healthTrackerFileUiModel: @ParameterName(name = "healthTrackerFileUiModel") HealthTrackerFileUiModel,
    )
}
