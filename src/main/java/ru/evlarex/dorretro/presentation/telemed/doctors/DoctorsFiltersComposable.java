/*
 * Composable lambda that draws a FilterTag with the title, click callback and modifier captured at
 * construction. It takes the Composer from its first argument and unboxes the int second argument
 * without using it.
 */
package ru.evlarex.dorretro.presentation.telemed.doctors;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DoctorsFiltersComposable implements Function2 {

    public final String title;
    public final Function0 onClick;
    public final Modifier modifier;

    /**
     * Parameters arrive as flags, modifier, title, callback, matching FilterTag's order rather
     * than the field order.
     */
    public DoctorsFiltersComposable(int changed, Modifier modifier, String title, Function0 onClick) {
        this.title = title;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Flags are derived from the fixed value 1 on every call.
        final int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        final Function0 onClick = this.onClick;
        DoctorsFiltersKt.FilterTag(changed, composer, modifier, title, onClick);
        return Unit.INSTANCE;
    }
}
