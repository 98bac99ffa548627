package ru.evlarex.dorretro.presentation.telemed.conversation

/**
 * Index lookup over items; an index outside 0 until items.size throws from the list access.
 */
class ConversationsFiltersFilterTagsInvokeLambdaLambdaInlinedItemsDefaultClosure1x7x6x2(
    val transform: (Any?) -> Any?,
    val items: List<*>,
) : (Int) -> Any? {
    // Maps an index to the value computed for the item at that position.
    override fun invoke(index: Int): Any? {
        return transform.invoke(items[index])
    }
}
