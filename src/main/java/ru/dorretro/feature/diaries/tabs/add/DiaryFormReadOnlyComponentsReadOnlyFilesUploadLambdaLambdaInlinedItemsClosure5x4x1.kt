/*
 * Maps an index to whatever itemRenderer returns for the entry of items at that index; an index
 * outside items throws IndexOutOfBoundsException.
 */
package ru.dorretro.feature.diaries.tabs.add

internal class DiaryFormReadOnlyComponentsReadOnlyFilesUploadLambdaLambdaInlinedItemsClosure5x4x1(
    private val itemRenderer: DiaryFormFileSelector,
    private val items: List<Any>,
) : Function1<Int, Any?> {
    override fun invoke(value: Int): Any? {
        return itemRenderer(items[value])
    }
}
