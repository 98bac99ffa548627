/*
 * Wraps a function reference bound to a StartFirstConversationState receiver as a callback that
 * takes no arguments.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.conversation.first

import kotlin.jvm.internal.FunctionReferenceImpl

internal class StartFirstConversationSectionStartFirstConversationCardSectionClosure1x1(
  arity: Int,
  receiver: Any?,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int
) : Function0<Any?>, FunctionReferenceImpl(arity, receiver, owner, name, signature, flags) {
  override fun invoke(): Any? {
    // The receiver is cast on each call, so a receiver of another type throws ClassCastException.
    val callbacks = receiver as StartFirstConversationState
    callbacks.onStartFirstConversationClick()
    // Returns Unit to satisfy the Any? return type.
    return Unit
  }
}
