/*
 * Keeps the arguments of one WeekCalendar call so Compose can run it again. invoke receives the
 * Composer and calls WeekCalendar with the stored modifier, state, spacing, height, padding and
 * content. Every field is final and is set only in the constructor.
 */
package ru.dorretro.core.ui.schedule.calendar;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.dorretro.core.ui.schedule.calendar.model.WeekCalendarState;

public final class WeekCalendarContent implements Function2 {
    public final WeekCalendarState state;
    public final Modifier modifier;
    /**
     * height and spacing are both floats; the constructor takes spacing before height, the same
     * order WeekCalendar receives them in.
     */
    public final float height;
    public final int changed;
    public final float spacing;
    public final int changedDefaults;
    public final ComposableLambdaImpl content;
    public final PaddingValuesImpl contentPadding;

    public WeekCalendarContent(final Modifier modifier, final WeekCalendarState state, final float spacing, final float height, final PaddingValuesImpl contentPadding, final ComposableLambdaImpl content, final int changed, final int changedDefaults) {
        this.modifier = modifier;
        this.state = state;
        this.spacing = spacing;
        this.height = height;
        this.contentPadding = contentPadding;
        this.content = content;
        this.changed = changed;
        this.changedDefaults = changedDefaults;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The int passed to invoke is unused past the cast; changed is OR-ed with 1 before
        // updateChangedFlags, so 8 becomes 9.
        WeekCalendarKt.WeekCalendar(this.modifier, this.state, this.spacing, this.height, this.contentPadding, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1), this.changedDefaults);
        return Unit.INSTANCE;
    }
}
