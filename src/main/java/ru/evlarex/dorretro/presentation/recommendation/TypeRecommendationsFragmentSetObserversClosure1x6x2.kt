/*
 * Holds a function reference whose bound receiver must be a TypeRecommendationsViewModel. Each
 * invoke casts that receiver, reloads its data through loadData and returns Unit.
 */
package ru.evlarex.dorretro.presentation.recommendation

import kotlin.jvm.internal.FunctionReferenceImpl

internal class TypeRecommendationsFragmentSetObserversClosure1x6x2(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? {
        (receiver as TypeRecommendationsViewModel).loadData()
        return Unit
    }
}
