/*
 * Turns a bound function reference into a no-argument function whose invoke calls loadData on the
 * bound receiver.
 */
package ru.evlarex.dorretro.presentation.main.articles.newest

import kotlin.jvm.internal.FunctionReferenceImpl

/* Bound reference to NewestArticlesViewModel.loadData. */
internal class NewestArticlesScreenNewestArticlesScreenClosure1x1(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function0<Any?> {
    /**
     * The bound receiver must be a NewestArticlesViewModel, or the cast throws ClassCastException.
     */
    override fun invoke() {
        (receiver as NewestArticlesViewModel).loadData()
    }
}
