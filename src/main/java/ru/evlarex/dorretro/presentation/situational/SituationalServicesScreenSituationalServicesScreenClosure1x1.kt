/*
 * When invoked, casts the stored receiver to SituationalServicesViewModel and calls loadData on
 * it; the other constructor arguments are not used.
 */
package ru.evlarex.dorretro.presentation.situational

import kotlin.Unit

internal class SituationalServicesScreenSituationalServicesScreenClosure1x1(
  arity: Int,
  private val receiver: Any?,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
) : Function0<Unit> {
  override fun invoke() {
    (this.receiver as SituationalServicesViewModel).loadData()
  }
}
