/*
 * When invoked, calls loadClinic on the bound receiver cast to ClinicViewModel; of the constructor
 * arguments only the receiver is stored.
 */
package ru.evlarex.dorretro.presentation.clinic


internal class ClinicActivitySetObserversClosure1x5x1(
  arity: Int,
  private val boundReceiver: Any?,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int
) : Function0<Unit> {
  public override fun invoke() {
    (boundReceiver as ClinicViewModel).loadClinic()
  }
}
