/*
 * Composable lambda that redraws a filter chip with the label, selection flag and action captured
 * at construction. Variant 0 calls the conversations-screen FilterChip. Any other variant calls
 * the doctors-screen FilterChip, so one class serves both filter screens. The first argument
 * supplies the Composer; the second is unboxed as a Number but its value is not used.
 */
package ru.evlarex.dorretro.presentation.telemed.conversation.filters;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evlarex.dorretro.presentation.telemed.doctors.filters.DoctorsFiltersScreenKt;

public final class ConversationsFiltersScreenLambda implements Function2 {

    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final String label;
    public final boolean selected;
    public final Function0 onAction;

    public ConversationsFiltersScreenLambda(String label, boolean selected, Function0 onAction, int changed, int variant) {
        this.variant = variant;
        this.label = label;
        this.selected = selected;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final int variant = this.variant;
        // Throws ClassCastException unless the first argument is a Composer and the second a
        // Number.
        final Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (variant) {
            case 0:
                // updateChangedFlags gets the fixed value 1 on every call. The flags handed to
                // FilterChip therefore never depend on the caller's second argument.
                final int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                final boolean selected = this.selected;
                final Function0 onAction = this.onAction;
                ConversationsFiltersScreenKt.FilterChip(label, selected, onAction, composer, changed);
                return Unit.INSTANCE;
            default:
                final int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                final boolean selected2 = this.selected;
                final Function0 onAction2 = this.onAction;
                DoctorsFiltersScreenKt.FilterChip(label, selected2, onAction2, composer, changed2);
                return Unit.INSTANCE;
        }
    }
}
