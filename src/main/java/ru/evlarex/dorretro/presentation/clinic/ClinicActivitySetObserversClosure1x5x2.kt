/*
 * When invoked, casts the bound receiver to ClinicViewModel and calls loadClinic; all other
 * constructor arguments are ignored.
 */
package ru.evlarex.dorretro.presentation.clinic


internal class ClinicActivitySetObserversClosure1x5x2(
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
