/*
 * Recomposition lambda for a single icon-and-text item on one of three back-offer screens. Kind 0
 * restarts the media-benefits BenefitItem, kind 1 the notification OptionRow, and any other value
 * the paramedical-questions BenefitItem. Each restart passes the painter, text and modifier fixed
 * at construction, plus the composer, so the item is redrawn from the same values every time.
 */
package ru.dorretro.feature.subscription.backoffer.media;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.dorretro.feature.subscription.backoffer.notification.BackOfferNotificationScreenKt;
import ru.dorretro.feature.subscription.backoffer.paramedical.BackOfferParamedicalQuestionsScreenKt;

public final class BackOfferMediaScreenContent implements Function2 {
    // Selects which screen's item is recomposed.
    public final int kind;
    public final Painter painter;
    public final String text;
    public final Modifier modifier;

    public BackOfferMediaScreenContent(Painter painter, String text, Modifier modifier, int changedFlags, int kind) {
        this.kind = kind;
        this.painter = painter;
        this.text = text;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Before branching, changedArg is only cast and dereferenced: a non-Integer throws
        // ClassCastException, a null throws NullPointerException, and its value does not feed the
        // flags.
        switch (kind) {
            case 0: {
                // Every branch uses the fixed value 385 rather than a captured value, so each
                // restart of this item gives updateChangedFlags the same starting bits.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(385);
                String text = this.text;
                Modifier modifier = this.modifier;
                BackOfferMediaBenefitsScreenKt.BenefitItem(painter, text, modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(385);
                String text = this.text;
                Modifier modifier = this.modifier;
                // Same painter, text, modifier and flag handling as the other branches; only the
                // composable being called differs.
                BackOfferNotificationScreenKt.OptionRow(painter, text, modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(385);
                String text = this.text;
                Modifier modifier = this.modifier;
                // This BenefitItem belongs to the paramedical-questions screen and is a different
                // function from the one in kind 0, although both take painter, text, modifier,
                // composer and flags in that order.
                BackOfferParamedicalQuestionsScreenKt.BenefitItem(painter, text, modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
