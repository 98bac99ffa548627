package ru.evlarex.dorretro.presentation.points.getcertificate

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference forwarding to the listener's onRetry; used by the error view's retry action.
 */
internal class OnRetryReference(
  arity: Int,
  receiver: Any,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Unit> {
  override fun invoke() {
    (receiver as GetTelemedCertificateUiListener).onRetry()
  }
}
