/*
 * Same mapping: the index selects an element of items, which is passed to itemContent and returned
 * as Any.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.screen

import kotlin.jvm.internal.Lambda

class GeolocationScreenGeolocationContentLambdaLambdaInlinedItemsClosure19x18x2(
    val itemContent: BookingScreenMapper,
    val items: List<*>,
) : (Int) -> Any {

    override fun invoke(index: Int): Any {
        return itemContent.invoke(items[index]) as Any
    }
}
