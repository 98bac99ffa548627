/*
 * Turns an item-and-index callback into an index-only function: it fetches the item at the given
 * index, which must lie within items, and returns what itemContent gives for that pair.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.requests.ui

import ru.evlarex.dorretro.presentation.feedback.appfeedback.requests.FeedbackRequestUiModel

internal class FeedbackRequestsScreenActiveRequestsInlinedItemsIndexedClosure(
    val itemContent: RequestKeySelector,
    val items: List<FeedbackRequestUiModel>
) : Function1<Int, Any> {

    override fun invoke(index: Int): Any {
        val item = items[index]

        return itemContent(index, item)
    }
}
