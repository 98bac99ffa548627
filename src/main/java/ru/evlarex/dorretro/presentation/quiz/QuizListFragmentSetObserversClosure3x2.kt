/*
 * A zero-argument callable bound to one adapter: invoking it runs that adapter's retry() and
 * yields Unit.
 */
package ru.evlarex.dorretro.presentation.quiz

import kotlin.jvm.internal.FunctionReferenceImpl

internal class QuizListFragmentSetObserversClosure3x2 constructor(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke(): Any? {
        (receiver as QuizPagedListAdapter).retry()
        return Unit
    }
}
