/*
 * Maps an index into items to the non-null value that itemContent gives for that file.
 */
package ru.dorretro.feature.diaries.tabs.add

import ru.dorretro.feature.diaries.tabs.add.model.HealthTrackerFileUiModel

internal class DiaryFormComponentsDiaryFormFilesUploadLambdaLambdaLambdaInlinedItemsClosure34x33x32x2(
    val itemContent: DiaryFormFileSelector,
    val items: List<HealthTrackerFileUiModel>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        val item = items[index]
        // Fails on an index outside items or on a null result.
        return itemContent(item)!!
    }
}
