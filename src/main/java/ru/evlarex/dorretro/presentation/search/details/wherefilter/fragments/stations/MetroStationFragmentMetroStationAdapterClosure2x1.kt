/*
 * Wraps a StationsContract as the callback that MetroStationAdapter takes, keeping the contract as
 * the bound receiver of FunctionReferenceImpl.
 */
package ru.evlarex.dorretro.presentation.search.details.wherefilter.fragments.stations

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.evlarex.dorretro.presentation.search.details.wherefilter.fragments.StationsContract

// Bound reference to StationsContract.toggleStation, handed to the station adapter.
internal class MetroStationFragmentMetroStationAdapterClosure2x1(
  arity: Int,
  receiver: Any?,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
  (MetroStationAdapterData) -> Any? {

  /**
   * Casts the bound receiver back to StationsContract and forwards each tapped item to it.
   */
  override fun invoke(station: MetroStationAdapterData) {
    (boundReceiver as StationsContract).toggleStation(station)
  }
}
