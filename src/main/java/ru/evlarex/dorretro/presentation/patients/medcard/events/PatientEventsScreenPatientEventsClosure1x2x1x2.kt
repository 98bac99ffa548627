package ru.evlarex.dorretro.presentation.patients.medcard.events

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference bound to a PatientEventsState; invoking it asks that state to retry.
 */
internal class PatientEventsScreenPatientEventsClosure1x2x1x2(
  arity: Int,
  receiver: Any?,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Unit {
  override fun invoke() {
    (boundReceiver as PatientEventsState).onRetry()
  }
}
