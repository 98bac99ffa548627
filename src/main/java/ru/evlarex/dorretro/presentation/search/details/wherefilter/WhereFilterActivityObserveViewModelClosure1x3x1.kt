/*
 * Zero-argument function that casts its stored receiver to WhereFilterViewModel and calls
 * reloadSearch on it; a receiver of any other type makes the cast throw ClassCastException.
 */
package ru.evlarex.dorretro.presentation.search.details.wherefilter


internal class WhereFilterActivityObserveViewModelClosure1x3x1(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : Function0<Unit> {
    // The bound receiver (FunctionReferenceImpl's Function<Any?> clashed with the typed function).
    private val boundReceiver: Any? = boundReceiver

    override fun invoke() {
        val viewModel = boundReceiver as WhereFilterViewModel
        viewModel.reloadSearch()
    }
}
