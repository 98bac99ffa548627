package ru.evlarex.dorretro.presentation.main.articles.newest

/**
 * The constructor is protected, so this class is not created directly.
 */
internal class NewestArticlesScreenNewestArticlesContentInvokeLambdaLambdaInlinedItemsDefaultClosure1x2x4x3x2 protected constructor() : Function1<Int, Any?> {
    // No key function is set, so invoking this throws.
    override fun invoke(index: Int): Any? {
        throw NullPointerException()
    }
}
