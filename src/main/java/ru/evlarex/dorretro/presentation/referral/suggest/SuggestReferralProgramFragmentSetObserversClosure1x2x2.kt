/*
 * Adapts the receiver's loadData into a function that takes no arguments. Calling invoke reloads
 * the view model's data and returns Unit.
 */
package ru.evlarex.dorretro.presentation.referral.suggest

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound function reference that reloads data of the [SuggestReferralProgramViewModel] receiver.
 */
internal class SuggestReferralProgramFragmentSetObserversClosure1x2x2(
  arity: Int,
  receiver: Any?,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
  () -> Any? {

  override fun invoke(): Any? {
    (receiver as SuggestReferralProgramViewModel).loadData()
    return Unit
  }
}
