/*
 * invoke reads the list element at the given index, discards it and returns null. The index must
 * be within 0 until list.size.
 */
package ru.evlarex.dorretro.presentation.main.articles.newest

import kotlin.jvm.internal.Lambda

class NewestArticlesScreenNewestArticlesContentInvokeLambdaLambdaInlinedItemsDefaultClosure1x4x3x2x3(
    val list: List<*>
) : Lambda<Any?>(1), (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        list[index]
        return null
    }
}
