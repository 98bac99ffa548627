/*
 * Starts a coroutine in the given scope that runs one of two month calendar header blocks on the
 * captured state, and returns before that block finishes.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import ru.dorretro.core.ui.schedule.calendar.model.MonthCalendarState;

public final class MonthCalendarScrollAction implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final MonthCalendarState state;

    public MonthCalendarScrollAction(CoroutineScope coroutineScope, MonthCalendarState monthCalendarState, int kind) {
        this.kind = kind;
        this.scope = coroutineScope;
        this.state = monthCalendarState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 launches the first block and any other kind launches the second. Both use an
        // empty added context and the default start, so the block is scheduled at once; the
        // returned Job is dropped, so cancellation is left to the scope.
        switch (this.kind) {
            case 0: {
                DateAndTimeScreenMonthCalendarHeaderClosure1x1x1x1x1 block = new DateAndTimeScreenMonthCalendarHeaderClosure1x1x1x1x1(this.state);
                BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
                return Unit.INSTANCE;
            }
            default: {
                DateAndTimeScreenMonthCalendarHeaderClosure1x1x2x1x1 block = new DateAndTimeScreenMonthCalendarHeaderClosure1x1x2x1x1(this.state);
                BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
                return Unit.INSTANCE;
            }
        }
    }
}
