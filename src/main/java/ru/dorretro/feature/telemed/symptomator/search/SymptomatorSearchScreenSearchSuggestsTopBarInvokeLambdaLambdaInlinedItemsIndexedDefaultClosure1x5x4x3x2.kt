/*
 * Reads the element of items at the given index, so an invalid index throws. It always returns
 * null, whatever the element is.
 */
package ru.dorretro.feature.telemed.symptomator.search

import kotlin.jvm.internal.Lambda

class SymptomatorSearchScreenSearchSuggestsTopBarInvokeLambdaLambdaInlinedItemsIndexedDefaultClosure1x5x4x3x2(
    val items: List<Any?>,
) : Lambda<Any?>(1),
    Function1<Int, Any?> {

    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }

}
