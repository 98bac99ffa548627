/*
 * Function reference taking a tab index. Invoke casts its bound receiver to ChooseOperatorState
 * and passes the index to onTabSelected unchanged.
 */
package ru.evlarex.dorretro.presentation.telemed.operators

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ChooseOperatorScreenChooseOperatorClosure1x1x3x2x1(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    methodName: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(
    arity,
    boundReceiver,
    owner,
    methodName,
    signature,
    flags
), Function1<Int, Any?> {
    override fun invoke(tab: Int) {
        (receiver as ChooseOperatorState).onTabSelected(tab)
    }
}
