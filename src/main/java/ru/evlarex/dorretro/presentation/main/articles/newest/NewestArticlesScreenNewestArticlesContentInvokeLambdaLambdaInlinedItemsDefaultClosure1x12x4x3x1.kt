/*
 * Returns null for any argument, including null, and never reads that argument.
 */
package ru.evlarex.dorretro.presentation.main.articles.newest

class NewestArticlesScreenNewestArticlesContentInvokeLambdaLambdaInlinedItemsDefaultClosure1x12x4x3x1 : Function1<Any?, Any?> {
    override operator fun invoke(item: Any?): Any? {
        return null
    }
}
