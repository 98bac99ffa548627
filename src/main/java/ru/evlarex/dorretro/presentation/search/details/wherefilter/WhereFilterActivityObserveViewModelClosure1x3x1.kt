package ru.evlarex.dorretro.presentation.search.details.wherefilter

import kotlin.jvm.internal.FunctionReferenceImpl

internal class WhereFilterActivityObserveViewModelClosure1x3x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Unit> {
    override fun invoke() {
        // The bound receiver must be a WhereFilterViewModel; any other receiver throws
        // ClassCastException before loadData runs.
        val viewModel = boundReceiver as WhereFilterViewModel
        viewModel.loadData()
    }
}
