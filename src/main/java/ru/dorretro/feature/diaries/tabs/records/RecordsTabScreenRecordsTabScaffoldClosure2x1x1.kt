/*
 * Tells the bound receiver that the records changed; the receiver must be a RecordsState, or
 * invoke throws on the cast.
 */
package ru.dorretro.feature.diaries.tabs.records


import ru.dorretro.feature.diaries.tabs.records.state.RecordsState

internal class RecordsTabScreenRecordsTabScaffoldClosure2x1x1(
  arity: Int,
  private val boundReceiver: Any?,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
) : () -> Unit {
  override fun invoke() {
    (boundReceiver as RecordsState).onRecordsChanged()
  }
}
