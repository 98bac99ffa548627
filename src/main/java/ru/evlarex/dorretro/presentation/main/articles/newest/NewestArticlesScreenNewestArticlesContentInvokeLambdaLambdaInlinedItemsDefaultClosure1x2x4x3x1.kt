/*
 * Item key function that returns null for every index it is given.
 */
package ru.evlarex.dorretro.presentation.main.articles.newest

internal class NewestArticlesScreenNewestArticlesContentInvokeLambdaLambdaInlinedItemsDefaultClosure1x2x4x3x1 : Function1<Int, Any?> {
    override fun invoke(index: Int) = null
}
