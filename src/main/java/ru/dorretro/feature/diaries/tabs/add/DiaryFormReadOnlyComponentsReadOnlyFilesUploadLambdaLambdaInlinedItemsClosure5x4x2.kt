package ru.dorretro.feature.diaries.tabs.add

/**
 * itemRenderer is still called for the item, but its result is dropped. Every index returns the
 * same content type.
 */
internal class DiaryFormReadOnlyComponentsReadOnlyFilesUploadLambdaLambdaInlinedItemsClosure5x4x2(
    private val itemRenderer: DiaryFormFileSelector,
    private val items: List<Any>,
) : Function1<Int, Any?> {
    override fun invoke(value: Int): Any? {
        itemRenderer(items[value])
        // Every file item shares the same content type
        return "files"
    }
}
