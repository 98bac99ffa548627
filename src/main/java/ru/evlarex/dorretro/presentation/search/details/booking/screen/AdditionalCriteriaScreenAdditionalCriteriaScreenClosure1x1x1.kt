package ru.evlarex.dorretro.presentation.search.details.booking.screen

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.evlarex.dorretro.presentation.search.details.booking.model.BookingCriteria
import ru.evlarex.dorretro.presentation.search.details.booking.model.BookingState

// Bound reference to the state's criteria toggle
internal class AdditionalCriteriaScreenAdditionalCriteriaScreenClosure1x1x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (BookingCriteria) -> Unit {
    /**
     * Casts the bound receiver to BookingState and forwards the criterion. This fails if the
     * receiver is not a BookingState.
     */
    override fun invoke(criteria: BookingCriteria) {
        (receiver as BookingState).toggleAdditionalCriteria(criteria)
    }
}
