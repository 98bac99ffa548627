/*
 * Adapts a two-argument callback taking a position and a UiText into a Kotlin function reference
 * bound to a FaqFragment.
 */
package ru.evlarex.dorretro.presentation.telemed.faq

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.dorretro.core.ui.model.UiText

// Bound reference to FaqFragment.onExpandFaq, used as the adapter's expand callback
internal class FaqFragmentFaqAdapterClosure2x1(
  arity: Int,
  receiver: Any?,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Int, UiText) -> Unit {

  /**
   * Casts the bound receiver, so it must be a FaqFragment or a ClassCastException is thrown.
   */
  override fun invoke(position: Int, text: UiText) {
    (boundReceiver as FaqFragment).onExpandFaq(position, text)
  }
}
