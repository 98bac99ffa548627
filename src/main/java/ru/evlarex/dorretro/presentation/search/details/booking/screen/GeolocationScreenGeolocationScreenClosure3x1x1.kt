package ru.evlarex.dorretro.presentation.search.details.booking.screen


internal class GeolocationScreenGeolocationScreenClosure3x1x1(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : () -> Unit {
    // The bound receiver (FunctionReferenceImpl's Function<Any?> clashed with the typed function).
    private val receiver: Any? = boundReceiver

    /**
     * A bound reference that forwards to the view model's action handler; the receiver must be a
     * GeolocationViewModel or the cast throws.
     */
    override fun invoke() {
        (receiver as GeolocationViewModel).loadData()
    }
}
