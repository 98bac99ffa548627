/*
 * Adapts MedCardState.onTabSelected to an untyped one-argument function. invoke casts the bound
 * receiver and the argument, forwards the call and returns Unit.
 */
package ru.evlarex.dorretro.presentation.patients.medcard

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to MedCardState.onTabSelected
internal class MedCardScreenMedCardTopAppBarClosure1x3x1(
  arity: Int,
  receiver: Any?,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {

  override fun invoke(tab: Any?): Any? {
    (boundReceiver as MedCardState).onTabSelected(tab as MedCardTab)
    return Unit
  }
}
