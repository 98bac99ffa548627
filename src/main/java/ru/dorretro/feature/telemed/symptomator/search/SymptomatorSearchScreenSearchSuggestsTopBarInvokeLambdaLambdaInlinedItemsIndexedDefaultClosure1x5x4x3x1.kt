/*
 * Passes an index and the element at that index in items to itemContent, and returns whatever
 * itemContent returns. An index outside the list throws.
 */
package ru.dorretro.feature.telemed.symptomator.search

import kotlin.jvm.internal.Lambda
import ru.dorretro.feature.settings.userinfo.phone.ModuleDefinitionFunction

class SymptomatorSearchScreenSearchSuggestsTopBarInvokeLambdaLambdaInlinedItemsIndexedDefaultClosure1x5x4x3x1(
    val itemContent: ModuleDefinitionFunction,
    val items: List<Any?>,
) : Lambda<Any?>(1),
    Function1<Int, Any?> {

    override fun invoke(index: Int): Any? {
        return itemContent.invoke(index, items[index])
    }

}
