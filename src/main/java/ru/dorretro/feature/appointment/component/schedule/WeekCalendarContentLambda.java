/*
 * Replays ScheduleSectionKt.WeekCalendar with the stored calendar state and modifier when called
 * with a Composer and an Integer.
 */
package ru.dorretro.feature.appointment.component.schedule;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.dorretro.core.ui.schedule.calendar.model.WeekCalendarState;

public final class WeekCalendarContentLambda implements Function2 {
    public final WeekCalendarState calendarState;
    public final Modifier modifier;

    public WeekCalendarContentLambda(WeekCalendarState weekCalendarState, Modifier modifier2, int i) {
        this.calendarState = weekCalendarState;
        this.modifier = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags are fixed at 49 rather than taken from the caller; the Integer argument is
        // unboxed and then discarded.
        int changed = RecomposeScopeImplKt.updateChangedFlags(49);
        ScheduleSectionKt.WeekCalendar(this.calendarState, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
