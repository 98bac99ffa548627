/*
 * Forwards a nullable date range to onCustomDateChange on the receiver, cast to DateAndTimeState;
 * the other constructor arguments are not stored.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.screen

import java.time.LocalDate
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to DateAndTimeState.onCustomDateChange
internal class DateAndTimeScreenDateAndTimeScaffoldClosure3x1x1x1(
    arity: Int,
    val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : (ClosedRange<LocalDate>?) -> Unit {
    /**
     * The cast fails with an exception if the receiver is null or not a DateAndTimeState.
     */
    override fun invoke(p1: ClosedRange<LocalDate>?) {
        (this.receiver as DateAndTimeState).onCustomDateChange(p1)
    }
}
