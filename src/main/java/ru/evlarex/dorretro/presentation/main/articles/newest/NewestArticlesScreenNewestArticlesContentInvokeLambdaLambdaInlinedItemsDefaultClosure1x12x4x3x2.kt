/*
 * Maps an index to nothing; invoke always throws NullPointerException, and the constructor is
 * protected.
 */
package ru.evlarex.dorretro.presentation.main.articles.newest

class NewestArticlesScreenNewestArticlesContentInvokeLambdaLambdaInlinedItemsDefaultClosure1x12x4x3x2 protected constructor() : Function1<Int, Any?> {
    override operator fun invoke(index: Int): Any? = throw NullPointerException()
}
