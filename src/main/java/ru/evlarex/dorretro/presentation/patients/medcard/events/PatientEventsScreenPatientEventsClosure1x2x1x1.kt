package ru.evlarex.dorretro.presentation.patients.medcard.events

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference bound to a PatientEventsState; invoking it clears the filters on that state.
 */
internal class PatientEventsScreenPatientEventsClosure1x2x1x1(
  arity: Int,
  receiver: Any?,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Unit {
  override fun invoke() {
    (boundReceiver as PatientEventsState).clearFilters()
  }
}
