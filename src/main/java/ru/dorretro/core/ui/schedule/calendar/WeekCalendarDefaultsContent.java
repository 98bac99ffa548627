/*
 * Stores the arguments of one WeekCalendarDefaults.DayCell call so Compose can replay it. invoke
 * gets the Composer and calls DayCell on the stored defaults with the saved label, click callback,
 * three flags and modifier.
 */
package ru.dorretro.core.ui.schedule.calendar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WeekCalendarDefaultsContent implements Function2 {
    public final WeekCalendarDefaults defaults;
    public final String label;
    public final Function0 onClick;
    public final boolean enabled;
    public final boolean visible;
    public final boolean readOnly;
    public final Modifier modifier;
    /**
     * This field holds the constructor's last argument, changedSecondary; the argument before it
     * is not kept anywhere.
     */
    public final int changed;

    public WeekCalendarDefaultsContent(
            final WeekCalendarDefaults defaults,
            final String label,
            final Function0 onClick,
            final boolean enabled,
            final boolean visible,
            final boolean readOnly,
            final Modifier modifier,
            final int changedIgnored,
            final int changedSecondary) {
        this.defaults = defaults;
        this.label = label;
        this.onClick = onClick;
        this.enabled = enabled;
        this.visible = visible;
        this.readOnly = readOnly;
        this.modifier = modifier;
        this.changed = changedSecondary;
    }

    @Override
    public Object invoke(final Object composerArg, final Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        WeekCalendarDefaults defaultsInstance = WeekCalendarDefaults.INSTANCE;
        // The first flag value sent to updateChangedFlags is a fixed constant rather than a stored
        // field. The stored changed goes unaltered as DayCell's final argument, and the int passed
        // to invoke is ignored.
        this.defaults.DayCell(
                this.label,
                this.onClick,
                this.enabled,
                this.visible,
                this.readOnly,
                this.modifier,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(1572865),
                this.changed);
        return Unit.INSTANCE;
    }
}
