package ru.evlarex.dorretro.presentation.search.details.booking.screen

import ru.evlarex.dorretro.presentation.search.details.booking.model.BookingCriteria
import ru.evlarex.dorretro.presentation.search.details.booking.model.BookingState

// Bound reference to the state's criteria toggle
internal class AdditionalCriteriaScreenAdditionalCriteriaScreenClosure1x1x1(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : (BookingCriteria) -> Unit {
    // The bound receiver (FunctionReferenceImpl's Function<Any?> clashed with the typed function).
    private val receiver: Any? = boundReceiver

    /**
     * Casts the bound receiver to BookingState and forwards the criterion. This fails if the
     * receiver is not a BookingState.
     */
    override fun invoke(criteria: BookingCriteria) {
        (receiver as BookingState).toggleAdditionalCriteria(criteria)
    }
}
