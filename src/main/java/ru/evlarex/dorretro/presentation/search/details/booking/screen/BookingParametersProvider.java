/*
 * Supplies Koin injection parameters built from the booking input of a booking state.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.screen;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

import ru.evlarex.dorretro.presentation.search.details.booking.model.BookingStateImpl;

public final class BookingParametersProvider implements Function0 {
    public final int kind;
    public final BookingStateImpl state;

    public BookingParametersProvider(BookingStateImpl bookingStateImpl, int kind) {
        this.kind = kind;
        this.state = bookingStateImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        BookingStateImpl bookingStateImpl = this.state;
        // Each kind returns parametersOf with the single value from getBookingInput, read at the
        // moment of each call, so a state whose input changes between calls yields the new input.
        switch (this.kind) {
            case 0:
                return ParametersHolderKt.parametersOf(bookingStateImpl.getBookingInput());
            case 1:
                return ParametersHolderKt.parametersOf(bookingStateImpl.getBookingInput());
            default:
                return ParametersHolderKt.parametersOf(bookingStateImpl.getBookingInput());
        }
    }
}
