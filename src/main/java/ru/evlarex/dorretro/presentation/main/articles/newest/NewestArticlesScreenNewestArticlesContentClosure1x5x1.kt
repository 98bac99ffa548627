/*
 * Function reference with no arguments. invoke casts the reference's bound receiver to
 * GroupQuizListener and calls onShowAllQuizzes, so a receiver of any other type throws
 * ClassCastException.
 */
package ru.evlarex.dorretro.presentation.main.articles.newest

import kotlin.jvm.internal.FunctionReferenceImpl

internal class NewestArticlesScreenNewestArticlesContentClosure1x5x1(
    arity: Int,
    owner: Any,
    klass: Class<*>?,
    receiver: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, klass, receiver, signature, flags), () -> Any? {

    override fun invoke() {
        (this.receiver as GroupQuizListener).onShowAllQuizzes()
    }
}
