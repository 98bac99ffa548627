/*
 * Holds the arguments of one MonthCalendar call so Compose can replay it. invoke takes the
 * Composer and calls MonthCalendar again with the stored day-selection callback, modifier, enabled
 * flag, padding, spacing, state and content. The fields are final, so each replay uses the values
 * from the first call.
 */
package ru.dorretro.core.ui.schedule.calendar;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.dorretro.core.ui.schedule.calendar.model.MonthCalendarState;

public final class MonthCalendarContent implements Function2 {
    public final MonthCalendarState state;
    public final Function1 onDaySelected;
    public final Modifier modifier;
    public final float spacing;
    public final int changed;
    public final int changedDefaults;
    public final ComposableLambdaImpl content;
    public final boolean enabled;
    public final PaddingValuesImpl contentPadding;

    /**
     * The parameters arrive in MonthCalendar's own order, so the replay passes them back position
     * for position.
     */
    public MonthCalendarContent(final Function1 onDaySelected, final Modifier modifier, final boolean enabled, final PaddingValuesImpl contentPadding, final float spacing, final MonthCalendarState state, final ComposableLambdaImpl content, final int changed, final int changedDefaults) {
        this.onDaySelected = onDaySelected;
        this.modifier = modifier;
        this.enabled = enabled;
        this.contentPadding = contentPadding;
        this.spacing = spacing;
        this.state = state;
        this.content = content;
        this.changed = changed;
        this.changedDefaults = changedDefaults;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The int given to invoke is ignored after the cast. The stored changed gets its lowest
        // bit set before updateChangedFlags, so 4 becomes 5, and changedDefaults passes through
        // untouched.
        MonthCalendarKt.MonthCalendar(this.onDaySelected, this.modifier, this.enabled, this.contentPadding, this.spacing, this.state, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1), this.changedDefaults);
        return Unit.INSTANCE;
    }
}
