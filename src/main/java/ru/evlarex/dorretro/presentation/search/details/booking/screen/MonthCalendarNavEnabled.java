/*
 * Answers whether a month calendar pager can move back or forward, reading the pager's current
 * page and page count at each call.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.screen;

import kotlin.jvm.functions.Function0;

import ru.dorretro.core.ui.schedule.calendar.model.MonthCalendarState;

public final class MonthCalendarNavEnabled implements Function0 {
    public final int kind;
    public final MonthCalendarState state;

    public MonthCalendarNavEnabled(MonthCalendarState monthCalendarState, int kind) {
        this.kind = kind;
        this.state = monthCalendarState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 and 2 allow back when the page is above 0, while kind 1 and any other value
        // allow forward below the last page. With 12 pages, page 11 gives false for forward and
        // true for back; with 0 pages, both answers are false.
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(this.state.getPagerState().getCurrentPage() > 0);
            case 1: {
                MonthCalendarState monthCalendarState = this.state;
                return Boolean.valueOf(monthCalendarState.getPagerState().getCurrentPage() < monthCalendarState.getPagerState().getPageCount() - 1);
            }
            case 2:
                return Boolean.valueOf(this.state.getPagerState().getCurrentPage() > 0);
            default: {
                MonthCalendarState monthCalendarState = this.state;
                return Boolean.valueOf(monthCalendarState.getPagerState().getCurrentPage() < monthCalendarState.getPagerState().getPageCount() - 1);
            }
        }
    }
}
