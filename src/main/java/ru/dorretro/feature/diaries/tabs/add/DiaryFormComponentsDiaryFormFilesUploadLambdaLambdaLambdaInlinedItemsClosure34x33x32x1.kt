/*
 * Maps a list index to whatever itemContent returns for the file at that position.
 */
package ru.dorretro.feature.diaries.tabs.add

import ru.dorretro.feature.diaries.tabs.add.model.HealthTrackerFileUiModel

internal class DiaryFormComponentsDiaryFormFilesUploadLambdaLambdaLambdaInlinedItemsClosure34x33x32x1(
    val itemContent: DiaryFormFileSelector,
    val items: List<HealthTrackerFileUiModel>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        val item = items[index]
        // Throws if the index is out of range or if itemContent returns null.
        return itemContent(item)!!
    }
}
