package ru.evlarex.dorretro.presentation.telemed.expressrating.variants


/**
 * Bound reference to the view model that reports a back event.
 */
internal class ExpressRatingVariantsScreenExpressRatingVariantsScreenClosure1x1(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : () -> Unit {

    /**
     * The receiver is cast on every call, so binding a receiver of another type fails here with a
     * ClassCastException.
     */
    override fun invoke() {
        val viewModel = receiver as ExpressRatingVariantsViewModel
        // Back is sent as an event into the sink rather than by direct navigation.
        viewModel.onBack()
    }
}
