/*
 * A zero-argument function reference bound to a SearchPromotionServiceViewModel receiver. Invoking
 * it runs preSearchCheck on the view model's current searchQuery value and returns Unit.
 */
package ru.evlarex.dorretro.presentation.promotions.search

import kotlin.jvm.internal.FunctionReferenceImpl

internal class SearchPromotionServiceFragmentObserveViewModelClosure1x4x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
  override fun invoke(): Any? {
    // The receiver is cast unchecked, so any other receiver type throws ClassCastException.
    val viewModel = receiver as SearchPromotionServiceViewModel
    viewModel.preSearchCheck(viewModel.searchQuery.value)
    return Unit
  }
}
