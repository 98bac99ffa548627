package ru.evlarex.dorretro.presentation.clinic

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference bound to a ClinicActivity that triggers sharing.
 */
internal class ClinicActivitySetObserversClosure1x9(
  arity: Int,
  receiver: Any?,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Unit> {
  public override fun invoke() {
    (boundReceiver as ClinicActivity).share()
  }
}
