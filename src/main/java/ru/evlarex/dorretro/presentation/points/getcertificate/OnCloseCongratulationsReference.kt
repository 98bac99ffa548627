package ru.evlarex.dorretro.presentation.points.getcertificate

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference forwarding to the listener's onCloseCongratulations; a receiver of any other
 * type fails with a cast exception.
 */
internal class OnCloseCongratulationsReference(
  arity: Int,
  receiver: Any,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Unit> {
  override fun invoke() {
    (receiver as GetTelemedCertificateUiListener).onCloseCongratulations()
  }
}
