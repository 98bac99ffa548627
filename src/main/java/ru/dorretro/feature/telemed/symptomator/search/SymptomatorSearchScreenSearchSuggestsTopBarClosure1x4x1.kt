package ru.dorretro.feature.telemed.symptomator.search

import kotlin.jvm.internal.FunctionReferenceImpl

internal class SymptomatorSearchScreenSearchSuggestsTopBarClosure1x4x1(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags),
    Function0<Unit> {

    /**
     * Clears the input through the bound receiver, which must be a SearchSuggestsState.
     */
    override fun invoke() {
        (receiver as SearchSuggestsState).onClear()
    }

}
