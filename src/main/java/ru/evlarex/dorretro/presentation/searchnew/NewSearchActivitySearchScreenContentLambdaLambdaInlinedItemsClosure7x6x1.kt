/*
 * Turns a list position into the value produced by running itemContent on the item stored at that
 * position.
 */
package ru.evlarex.dorretro.presentation.searchnew

import ru.evlarex.dorretro.presentation.search.details.booking.BookingLambdaSwitch

class NewSearchActivitySearchScreenContentLambdaLambdaInlinedItemsClosure7x6x1(
    private val itemContent: BookingLambdaSwitch,
    private val items: List<Any>,
) : (Int) -> Any {
    /**
     * An index outside items makes get throw IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any = itemContent(items.get(index)) as Any
}
