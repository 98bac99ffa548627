/*
 * Function object from Int with a protected constructor. Its invoke ignores the index and throws
 * NullPointerException every time.
 */
package ru.evlarex.dorretro.presentation.main.articles.newest

import kotlin.jvm.internal.Lambda

class NewestArticlesScreenNewestArticlesContentInvokeLambdaLambdaInlinedItemsDefaultClosure1x4x3x2x2 protected constructor() :
    Lambda<Any?>(0), (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        throw NullPointerException()
    }
}
