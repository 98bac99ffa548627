package ru.evlarex.dorretro.presentation.response.details.responsedetails

// Maps a list index to the value computed for the item at that index.
class ResponseDetailsScreenResponseDetailsScaffoldInvokeLambdaLambdaInlinedItemsDefaultClosure3x3x2x2(
    private val contentType: ResponseDetailsItemContentType,
    private val items: List<*>,
) : (Int) -> Any? {
    /**
     * For example, with items [a, b], index 1 returns contentType(b); an index outside the list
     * throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return contentType.invoke(item)
    }
}
