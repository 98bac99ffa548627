/*
 * Keeps a tariff content model, a tint, a modifier and separate price and discount colours so that
 * a Composer can call NoSurchargeInAppContentKt.TariffInAppContentPrice again with them. It
 * returns Unit.
 */
package ru.dorretro.feature.inapp.fullscreen.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.dorretro.core.ui.inapp.InAppContentTariffUiModel;

public final class TariffInAppContentPriceLambda implements Function2 {
    public final InAppContentTariffUiModel content;
    public final long discountColor;
    public final Modifier modifier;
    public final long priceColor;
    public final long tint;

    /**
     * priceColor and discountColor are both long, so swapping them at a call site compiles and
     * silently exchanges the two colours.
     */
    public TariffInAppContentPriceLambda(InAppContentTariffUiModel content, long tint, Modifier modifier, long priceColor, long discountColor, int i) {
        this.content = content;
        this.tint = tint;
        this.modifier = modifier;
        this.priceColor = priceColor;
        this.discountColor = discountColor;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        long priceColor = this.priceColor;
        long discountColor = this.discountColor;
        // Arguments go out in constructor order, with the fixed mask 385 run through
        // updateChangedFlags.
        NoSurchargeInAppContentKt.TariffInAppContentPrice(this.content, this.tint, this.modifier, priceColor, discountColor, composer, RecomposeScopeImplKt.updateChangedFlags(385));
        return Unit.INSTANCE;
    }
}
