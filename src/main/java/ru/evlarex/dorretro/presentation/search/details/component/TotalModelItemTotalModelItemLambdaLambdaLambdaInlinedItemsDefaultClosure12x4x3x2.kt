package ru.evlarex.dorretro.presentation.search.details.component

import ru.evlarex.dorretro.presentation.search.details.booking.BookingLambdaSwitch

/**
 * Maps an item index to the value the wrapped function gives for the item at that index.
 */
class TotalModelItemTotalModelItemLambdaLambdaLambdaInlinedItemsDefaultClosure12x4x3x2(
    private val itemMapper: BookingLambdaSwitch,
    private val items: List<Any?>
) : (Any?) -> Any? {
    /**
     * The index must be a Number within the list bounds, otherwise the cast or lookup throws.
     */
    override fun invoke(index: Any?): Any? {
        val item = items[(index as Number).toInt()]
        return itemMapper.invoke(item)
    }
}
