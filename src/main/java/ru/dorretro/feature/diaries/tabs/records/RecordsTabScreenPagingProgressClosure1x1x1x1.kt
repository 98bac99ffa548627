/*
 * Retries paging loads through the bound receiver, which must be a LazyPagingItems, or invoke
 * throws on the cast.
 */
package ru.dorretro.feature.diaries.tabs.records

import androidx.paging.compose.LazyPagingItems


internal class RecordsTabScreenPagingProgressClosure1x1x1x1(
  arity: Int,
  private val boundReceiver: Any?,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
) : () -> Unit {
  override fun invoke() {
    (boundReceiver as LazyPagingItems<*>).retry()
  }
}
