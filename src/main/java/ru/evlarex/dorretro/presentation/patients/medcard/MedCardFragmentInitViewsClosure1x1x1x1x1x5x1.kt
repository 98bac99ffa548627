/*
 * An action bound to a MedCardFragment that calls its openDiaries. This path and the SelectDiary
 * event therefore share the same patient check and launch.
 */
package ru.evlarex.dorretro.presentation.patients.medcard

import kotlin.jvm.internal.FunctionReferenceImpl

internal class MedCardFragmentInitViewsClosure1x1x1x1x1x5x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke() {
        (boundReceiver as MedCardFragment).openDiaries()
    }
}
