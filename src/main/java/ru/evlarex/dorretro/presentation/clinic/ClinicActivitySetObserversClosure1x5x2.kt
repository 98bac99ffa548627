package ru.evlarex.dorretro.presentation.clinic

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Same reload action as the 1x5x1 reference, for a separate observer.
 */
internal class ClinicActivitySetObserversClosure1x5x2(
  arity: Int,
  receiver: Any?,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Unit> {
  public override fun invoke() {
    (boundReceiver as ClinicViewModel).loadClinic()
  }
}
