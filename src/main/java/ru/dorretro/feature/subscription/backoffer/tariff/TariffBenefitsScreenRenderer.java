/*
 * Re-invokes, for Compose, one of two parts of the tariff benefits screen with shared arguments:
 * the benefits data, the UI listener and a Modifier. Variant 0 draws PayWallContent and any other
 * variant ChangeTariffButton; both get the stored changedFlags with the lowest bit set, and the
 * changed argument passed to invoke is only type-checked.
 */
package ru.dorretro.feature.subscription.backoffer.tariff;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TariffBenefitsScreenRenderer implements Function2 {
    public final int variant;
    public final BackOfferTariffBenefitsData benefitsData;
    public final BackOfferTariffBenefitsUiListener uiListener;
    /**
     * Passed through unchanged to whichever composable the variant selects.
     */
    public final Modifier modifier;
    public final int changedFlags;

    public TariffBenefitsScreenRenderer(BackOfferTariffBenefitsData benefitsData, BackOfferTariffBenefitsUiListener uiListener, Modifier modifier, int changedFlags, int variant) {
        this.variant = variant;
        this.benefitsData = benefitsData;
        this.uiListener = uiListener;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        int intValue;
        int i = this.variant;
        // Throws ClassCastException if anything but a Composer is passed in.
        Composer composer = (Composer) composerObject;
        ((Integer) changed).getClass();
        // Restarts the composable selected by the variant
        switch (i) {
            case 0:
                // For example, stored flags of 4 become 5 before updateChangedFlags adjusts them.
                intValue = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                BackOfferTariffBenefitsScreenKt.PayWallContent(this.benefitsData, this.uiListener, this.modifier, composer, intValue);
                break;
            default:
                intValue = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                BackOfferTariffBenefitsScreenKt.ChangeTariffButton(this.benefitsData, this.uiListener, this.modifier, composer, intValue);
                break;
        }
        return Unit.INSTANCE;
    }
}
