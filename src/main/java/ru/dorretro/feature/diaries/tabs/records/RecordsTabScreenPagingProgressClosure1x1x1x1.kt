package ru.dorretro.feature.diaries.tabs.records

import androidx.paging.compose.LazyPagingItems

import kotlin.jvm.internal.FunctionReferenceImpl

internal class RecordsTabScreenPagingProgressClosure1x1x1x1(
  arity: Int,
  boundReceiver: Any?,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), () -> Unit {
  /**
   * Bound reference on the LazyPagingItems passed as receiver; any other receiver type fails the
   * cast.
   */
  override fun invoke() {
    (receiver as LazyPagingItems<*>).f()
  }
}
