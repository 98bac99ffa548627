/*
 * Function object that returns null for any argument. The companion's init builds one instance
 * with arity 1 and discards it.
 */
package ru.evlarex.dorretro.presentation.main.articles.newest

import kotlin.jvm.internal.Lambda

class NewestArticlesScreenNewestArticlesContentInvokeLambdaLambdaInlinedItemsDefaultClosure1x4x3x2x1(
    arity: Int
) : Lambda<Any?>(arity), (Any?) -> Any? {

    override fun invoke(item: Any?): Any? = null

    companion object {
        init {
            NewestArticlesScreenNewestArticlesContentInvokeLambdaLambdaInlinedItemsDefaultClosure1x4x3x2x1(1)
        }
    }
}
