/*
 * Keeps a tariff content model, a tint, a modifier and a content colour so that a Composer can
 * call NoSurchargeInAppContentKt.TariffInAppContent with them again. It returns Unit.
 */
package ru.dorretro.feature.inapp.fullscreen.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.dorretro.core.ui.inapp.InAppContentTariffUiModel;

public final class TariffInAppContentLambda implements Function2 {
    public final InAppContentTariffUiModel content;
    public final long contentColor;
    public final Modifier modifier;
    public final long tint;

    public TariffInAppContentLambda(InAppContentTariffUiModel content, long tint, Modifier modifier, long contentColor, int i) {
        this.content = content;
        this.tint = tint;
        this.modifier = modifier;
        this.contentColor = contentColor;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        Modifier modifier = this.modifier;
        long contentColor = this.contentColor;
        // The tint and the content colour are forwarded as raw long colour values. The changed
        // mask is the fixed constant 385 run through updateChangedFlags, not anything read from
        // p2.
        NoSurchargeInAppContentKt.TariffInAppContent(this.content, this.tint, modifier, contentColor, composer, RecomposeScopeImplKt.updateChangedFlags(385));
        return Unit.INSTANCE;
    }
}
