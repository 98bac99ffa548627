/*
 * Serves the week pager's controls through one Function0 whose kind selects the action. Kinds 0
 * and 1 compute the page before or after the current one and pass a scroll closure with the
 * coroutine scope to BuildersKt.d, while any other kind answers whether a next page exists. The
 * second constructor argument must match the kind: a CoroutineScope for 0 and 1, a
 * WeekCalendarState otherwise, or the casts in invoke throw ClassCastException.
 */
package ru.dorretro.feature.appointment.component.schedule;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import ru.dorretro.core.ui.schedule.calendar.model.WeekCalendarState;
import ru.dorretro.core.ui.schedule.calendar.model.WeekCalendarState$pagerState$1;

public final class WeekPagerNavigationLambda implements Function0 {
    public final int kind;
    public final WeekCalendarState$pagerState$1 pagerState;
    // A CoroutineScope for the scroll actions, the WeekCalendarState for the forward check
    public final Object scopeOrCalendarState;

    public WeekPagerNavigationLambda(WeekCalendarState$pagerState$1 pagerState, Object obj, int i) {
        this.kind = i;
        this.pagerState = pagerState;
        this.scopeOrCalendarState = obj;
    }

    @Override
    public final Object invoke() {
        WeekCalendarState$pagerState$1 pagerState = this.pagerState;
        switch (this.kind) {
            case 0:
                // Example: on page 3 the closure is built with target page 2; kind 1 would build
                // it with page 4.
                int previousPage = pagerState.getCurrentPage() - 1;
                ScheduleSectionHeaderWithControlsClosure1x1x1x1 scrollToPrevious = new ScheduleSectionHeaderWithControlsClosure1x1x1x1(pagerState, previousPage, null);
                CoroutineScope coroutineScope = (CoroutineScope) this.scopeOrCalendarState;
                BuildersKt.d(coroutineScope, null, null, scrollToPrevious, 3);
                return Unit.INSTANCE;
            case 1:
                int nextPage = pagerState.getCurrentPage() + 1;
                ScheduleSectionHeaderWithControlsClosure1x2x1x1 scrollToNext = new ScheduleSectionHeaderWithControlsClosure1x2x1x1(pagerState, nextPage, null);
                CoroutineScope coroutineScope2 = (CoroutineScope) this.scopeOrCalendarState;
                BuildersKt.d(coroutineScope2, null, null, scrollToNext, 3);
                return Unit.INSTANCE;
            default:
                // With pageCount 5 the last page index is 4, so pages 0 to 3 give true and page 4
                // gives false.
                return Boolean.valueOf(pagerState.getCurrentPage() < ((WeekCalendarState) this.scopeOrCalendarState).pageCount - 1);
        }
    }
}
