/*
 * Composable lambda that calls DiscountTooltip with the title, two long values, enabled flag and
 * modifier captured at construction. It takes the Composer from its first argument and unboxes the
 * second without using it.
 */
package ru.evlarex.dorretro.presentation.telemed.discountdetails;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PartnerDiscountDetailsComposable implements Function2 {

    public final String title;
    /**
     * amount and bonus are passed to DiscountTooltip unchanged and in this order.
     */
    public final long amount;
    public final long bonus;
    public final boolean enabled;
    public final Modifier modifier;

    public PartnerDiscountDetailsComposable(String title, long amount, long bonus, boolean enabled, Modifier modifier, int changed) {
        this.title = title;
        this.amount = amount;
        this.bonus = bonus;
        this.enabled = enabled;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flags come from a fixed constant, not from the second argument or any constructor
        // value, so they are identical on every call.
        final int changed = RecomposeScopeImplKt.updateChangedFlags(24577);
        final boolean enabled = this.enabled;
        final Modifier modifier = this.modifier;
        PartnerDiscountDetailsScreenKt.DiscountTooltip(this.title, amount, bonus, enabled, modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
