/*
 * Adapts an untyped index to action.invoke(index, items[index]); a non-Number index throws
 * ClassCastException, and one outside 0 until items.size throws IndexOutOfBoundsException from
 * List.get.
 */
package ru.evlarex.dorretro.presentation.test

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class MyHealthScreenQuizzesSectionLambdaLambdaLambdaInlinedItemsIndexedDefaultClosure54x53x52x1(
    private val action: ScreenLambda,
    private val items: List<*>,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(index: Any?): Any? {
        val intIndex = (index as Number).toInt()
        return action.invoke(intIndex, items[intIndex])
    }
}
