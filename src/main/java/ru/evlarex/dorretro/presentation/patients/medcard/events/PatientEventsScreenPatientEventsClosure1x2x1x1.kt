/*
 * Clears the event filters on the bound screen state when invoked.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.events


internal class PatientEventsScreenPatientEventsClosure1x2x1x1(
  arity: Int,
  private val boundReceiver: Any?,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
) : () -> Unit {
  /**
   * The cast happens on each call, not at construction.
   */
  override fun invoke() {
    (boundReceiver as PatientEventsState).clearFilters()
  }
}
