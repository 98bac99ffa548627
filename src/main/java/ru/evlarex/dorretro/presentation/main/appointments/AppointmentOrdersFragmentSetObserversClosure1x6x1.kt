package ru.evlarex.dorretro.presentation.main.appointments

// Bound reference to the view model's reload, invoked with its default argument.
internal class AppointmentOrdersFragmentSetObserversClosure1x6x1(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : Function0<Unit> {
    private val receiver: Any? = boundReceiver

    /**
     * Reload is called with false; the receiver must be an AppointmentOrdersViewModel or the cast
     * throws.
     */
    override fun invoke() {
        (receiver as AppointmentOrdersViewModel).fetchData(false)
    }
}
