/*
 * Wraps a no-argument action as a function reference bound to a FaqAdapter.
 */
package ru.evlarex.dorretro.presentation.telemed.faq

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to the adapter's reload action
internal class FaqFragmentSetObserversClosure1x3x1(
  arity: Int,
  receiver: Any?,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Unit {

  /**
   * The receiver passed at construction must be a FaqAdapter, or this cast fails.
   */
  override fun invoke() {
    (boundReceiver as FaqAdapter).H()
  }
}
