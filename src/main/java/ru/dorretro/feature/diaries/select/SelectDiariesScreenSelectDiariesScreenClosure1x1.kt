package ru.dorretro.feature.diaries.select

import kotlin.jvm.internal.FunctionReferenceImpl

import ru.dorretro.feature.diaries.main.DiariesNavParams

// Forwards navigation params to the bound handler.
internal class SelectDiariesScreenSelectDiariesScreenClosure1x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    suspend (DiariesNavParams) -> Unit {
    /**
     * Unchecked cast: a receiver that is not a (DiariesNavParams) -> Unit fails with
     * ClassCastException only when invoked.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(params: DiariesNavParams) {
        (receiver as (DiariesNavParams) -> Unit).invoke(params)
    }
}
