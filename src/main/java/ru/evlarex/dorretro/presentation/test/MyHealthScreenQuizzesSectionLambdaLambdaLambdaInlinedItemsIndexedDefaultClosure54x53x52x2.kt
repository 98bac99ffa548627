/*
 * Returns null for every index after looking up items at that index, so an index outside the list
 * still throws from List.get.
 */
package ru.evlarex.dorretro.presentation.test

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class MyHealthScreenQuizzesSectionLambdaLambdaLambdaInlinedItemsIndexedDefaultClosure54x53x52x2(private val items: List<*>) : Lambda<Any?>(1),
    Function1<Any?, Any?> {

    override fun invoke(index: Any?): Any? {
        val intIndex = (index as Number).toInt()
        items.get(intIndex)
        return null
    }

}
