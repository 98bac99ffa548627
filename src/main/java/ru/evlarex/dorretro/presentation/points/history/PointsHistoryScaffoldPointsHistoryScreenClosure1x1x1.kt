/*
 * Wraps a bound LazyPagingItems receiver as a zero-argument function whose call triggers a paging
 * refresh.
 */
package ru.evlarex.dorretro.presentation.points.history

import androidx.paging.compose.LazyPagingItems
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to LazyPagingItems.refresh
internal class PointsHistoryScaffoldPointsHistoryScreenClosure1x1x1(
  arity: Int,
  receiver: Any?,
  declaringClass: Class<*>,
  name: String,
  signature: String,
  flags: Int
) : FunctionReferenceImpl(
  arity,
  receiver,
  declaringClass,
  name,
  signature,
  flags
), () -> Any? {
  /**
   * The receiver is cast on each call, and the result is always Unit.
   */
  override fun invoke(): Any? {
    (boundReceiver as LazyPagingItems<*>).refresh()
    return Unit
  }
}
