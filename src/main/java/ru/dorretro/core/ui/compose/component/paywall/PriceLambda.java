/*
 * Replays one of three price-related composables when Compose restarts a scope, and each
 * constructor fixes which one. Kind 0 calls payWallCurrencyContent, kind 1 calls
 * PointsReceivedText, and kind 2 calls InAppCustomPriceCrossed. The value and extra fields are
 * typed Object because each kind stores different types in them, and invoke casts them back for
 * its branch.
 */
package ru.dorretro.core.ui.compose.component.paywall;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.dorretro.core.ui.model.CurrencyUiModel;
import ru.dorretro.feature.appointment.doctor.component.PointsReceivedTextKt;
import ru.dorretro.feature.inapp.custom.block.InAppCustomPriceCrossedKt;

public final class PriceLambda implements Function2 {
    /**
     * Only the constructors assign this, using 0, 1 or 2, so the default branch of invoke always
     * handles kind 2.
     */
    public final int kind;
    /**
     * This field holds the CurrencyUiModel for kind 0, the Integer points for kind 1, and the
     * price String for kind 2.
     */
    public final Object value;
    public final Modifier modifier;
    public final long textSize;
    /**
     * This field holds the click Function0 for kind 0, the TextStyle for kind 1, and the
     * crossed-out price String for kind 2.
     */
    public final Object extra;
    public final int changedFlags;

    /**
     * Kind 1 constructor. The points may be null, since the type is Integer, and they are passed
     * on as they are.
     */
    public PriceLambda(Integer points, Modifier modifier, long textSize, TextStyle textStyle, int changedFlags) {
        this.kind = 1;
        this.value = points;
        this.modifier = modifier;
        this.textSize = textSize;
        this.extra = textStyle;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 2 constructor. The unusedFlags parameter is not stored anywhere, and changedFlags is
     * kept for the second flags word of InAppCustomPriceCrossed.
     */
    public PriceLambda(String price, String crossedPrice, Modifier modifier, long textSize, int unusedFlags, int changedFlags) {
        this.kind = 2;
        this.value = price;
        this.extra = crossedPrice;
        this.modifier = modifier;
        this.textSize = textSize;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 0 constructor. The click callback is stored in extra, and invoke casts it back to
     * Function0.
     */
    public PriceLambda(CurrencyUiModel currency, long textSize, Function0 onClick, Modifier modifier, int changedFlags) {
        this.kind = 0;
        this.value = currency;
        this.textSize = textSize;
        this.extra = onClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The int passed to invoke is unboxed in every branch and then discarded.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Bit 0 forces the replay. For example, a stored 6 becomes 7 before
                // updateChangedFlags.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Function0 onClick = (Function0) this.extra;
                Modifier modifier = this.modifier;
                PayWallCurrencySectionKt.payWallCurrencyContent((CurrencyUiModel) this.value, this.textSize, onClick, modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                long textSize = this.textSize;
                TextStyle textStyle = (TextStyle) this.extra;
                // The casts back to Integer and TextStyle match what the kind 1 constructor
                // stored.
                PointsReceivedTextKt.PointsReceivedText((Integer) this.value, this.modifier, textSize, textStyle, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // In this branch the first word is built from the force bit alone, so none of the
                // stored bits go into it.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                long textSize = this.textSize;
                int changedFlags = this.changedFlags;
                // The captured changedFlags goes in as the second flags word, unchanged.
                InAppCustomPriceCrossedKt.InAppCustomPriceCrossed((String) this.value, (String) this.extra, this.modifier, textSize, composer, updatedFlags, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
