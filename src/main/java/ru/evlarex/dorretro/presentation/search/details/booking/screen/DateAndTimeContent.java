/*
 * Repeats a header-area composable of the date and time screen. Kind 0 draws a subtitle from a
 * String, and any other kind draws the month calendar header from a MonthCalendarState.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.dorretro.core.ui.schedule.calendar.model.MonthCalendarState;

public final class DateAndTimeContent implements Function2 {
    public final int kind;
    public final Object content;
    public final Modifier modifier;

    /**
     * The changed argument is not stored. Content must match kind, since invoke casts it to String
     * for 0 and to MonthCalendarState otherwise, and a mismatch throws ClassCastException.
     */
    public DateAndTimeContent(Object content, Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.content = content;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        int kind = this.kind;
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        switch (kind) {
            case 0: {
                // Both branches use the fixed value 49 in place of a caller-provided changed
                // value.
                int flags = RecomposeScopeImplKt.updateChangedFlags(49);
                DateAndTimeScreenKtKt.SubTitle((String) this.content, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(49);
                DateAndTimeScreenKtKt.MonthCalendarHeader((MonthCalendarState) this.content, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
