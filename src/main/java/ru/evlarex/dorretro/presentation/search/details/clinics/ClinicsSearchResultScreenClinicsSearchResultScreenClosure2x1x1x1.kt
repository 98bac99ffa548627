/*
 * Holds a function reference bound to paging items; invoking it retries the pages whose loads
 * failed.
 */
package ru.evlarex.dorretro.presentation.search.details.clinics

import androidx.paging.compose.LazyPagingItems
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The bound receiver must be a LazyPagingItems, or invoke throws a cast exception.
 */
internal class ClinicsSearchResultScreenClinicsSearchResultScreenClosure2x1x1x1(
  arity: Int,
  receiver: Any?,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

  override fun invoke() {
    (boundReceiver as LazyPagingItems<*>).retry()
  }
}
