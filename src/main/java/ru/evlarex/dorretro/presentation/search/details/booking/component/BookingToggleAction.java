/*
 * Turns a boolean toggle callback into a no-argument action that reports the opposite of the value
 * captured at construction.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.component;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.dorretro.feature.subscription.extended.landing.ExtendedSubscriptionLandingActivityKt;

public final class BookingToggleAction implements Function0 {
    public final int kind;
    public final Function1 onToggle;
    public final boolean current;

    public BookingToggleAction(Function1 onToggle, boolean current, int kind) {
        this.kind = kind;
        this.onToggle = onToggle;
        this.current = current;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Function1 onToggle = this.onToggle;
        boolean current = this.current;
        // Every kind, unknown ones included, does the same thing: with current true the callback
        // receives false, and with current false it receives true. Because current is fixed when
        // the object is built, invoking the same instance twice sends the same value twice.
        switch (this.kind) {
            case 0:
                onToggle.invoke(Boolean.valueOf(!current));
                return Unit.INSTANCE;
            case 1:
                onToggle.invoke(Boolean.valueOf(!current));
                return Unit.INSTANCE;
            case 2:
                onToggle.invoke(Boolean.valueOf(!current));
                return Unit.INSTANCE;
            case 3:
                onToggle.invoke(Boolean.valueOf(!current));
                return Unit.INSTANCE;
            case 4:
                onToggle.invoke(Boolean.valueOf(!current));
                return Unit.INSTANCE;
            default:
                onToggle.invoke(Boolean.valueOf(!current));
                return Unit.INSTANCE;
        }
    }
}
