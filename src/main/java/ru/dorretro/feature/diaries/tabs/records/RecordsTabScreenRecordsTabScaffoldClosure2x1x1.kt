package ru.dorretro.feature.diaries.tabs.records

import kotlin.jvm.internal.FunctionReferenceImpl

import ru.dorretro.feature.diaries.tabs.records.state.RecordsState

internal class RecordsTabScreenRecordsTabScaffoldClosure2x1x1(
  arity: Int,
  boundReceiver: Any?,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), () -> Unit {
  /**
   * Bound reference: the receiver must be the RecordsState captured at construction, otherwise the
   * cast throws ClassCastException.
   */
  override fun invoke() {
    (receiver as RecordsState).onRecordsChanged()
  }
}
