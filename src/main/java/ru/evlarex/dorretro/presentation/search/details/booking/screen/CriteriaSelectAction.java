/*
 * Turns a criteria selection callback into a no-argument action that passes on the criteria
 * captured at construction.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.evlarex.dorretro.presentation.search.details.booking.model.BookingCriteria;

public final class CriteriaSelectAction implements Function0 {
    public final int kind;
    public final Function1 onSelect;
    public final BookingCriteria criteria;

    public CriteriaSelectAction(Function1 onSelect, BookingCriteria bookingCriteria, int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.criteria = bookingCriteria;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches are identical, so any kind value hands the same BookingCriteria instance
        // to onSelect on every invocation, and the returned value is always Unit.
        switch (this.kind) {
            case 0:
                this.onSelect.invoke(this.criteria);
                return Unit.INSTANCE;
            default:
                this.onSelect.invoke(this.criteria);
                return Unit.INSTANCE;
        }
    }
}
