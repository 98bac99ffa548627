/*
 * Compose content lambda that draws either the pay button (kind 0) or the receipt block (kind 1)
 * from values captured at construction. The constructor used fixes kind. The shared fields model
 * and callbackOrStyle change their type with it, so invoke casts them to match.
 */
package ru.dorretro.feature.subscription.payment;

import android.os.Parcelable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.dorretro.core.ui.model.TariffPriceUiModel;
import ru.dorretro.feature.subscription.model.ReceiptBlockUiModel;

public final class PriceBlockScreenContent implements Function2 {
    public final /* synthetic */ int kind;

    public final /* synthetic */ boolean isExpanded;

    public final /* synthetic */ boolean isHighlighted;

    /**
     * Holds the click callback for kind 0 and the price TextStyle for kind 1.
     */
    public final /* synthetic */ Object callbackOrStyle;

    public final /* synthetic */ boolean isSelected;

    /**
     * Holds a TariffPriceUiModel for kind 0 and a ReceiptBlockUiModel for kind 1.
     */
    public final /* synthetic */ Parcelable model;

    public final /* synthetic */ Modifier modifier;

    /**
     * Sets kind 0 and stores the callback in callbackOrStyle.
     */
    public /* synthetic */ PriceBlockScreenContent(TariffPriceUiModel tariffPriceUiModel, boolean z, boolean z2, boolean z3, Function0 function0, Modifier modifier, int i) {
        kind = 0;
        this.model = tariffPriceUiModel;
        this.isSelected = z;
        this.isExpanded = z2;
        this.isHighlighted = z3;
        this.callbackOrStyle = function0;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Flags come from the constant 1, not from the second argument, which is only
                // checked for null.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                Function0 callback = (Function0) this.callbackOrStyle;
                Modifier modifier = this.modifier;
                // The flags go in the order selected, expanded, highlighted, with the callback
                // after them.
                PaymentMethodSelectionScreenKt.PayButton((TariffPriceUiModel) this.model, this.isSelected, this.isExpanded, this.isHighlighted, callback, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                boolean isHighlighted = this.isHighlighted;
                Modifier modifier = this.modifier;
                // Here the style comes before the three flags, unlike the pay button, where the
                // callback follows them.
                PaymentMethodSelectionScreenKt.ReceiptBlock((ReceiptBlockUiModel) this.model, (TextStyle) this.callbackOrStyle, this.isSelected, this.isExpanded, isHighlighted, modifier, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets kind 1 and stores the text style in the slot the other constructor uses for its
     * callback.
     */
    public /* synthetic */ PriceBlockScreenContent(ReceiptBlockUiModel receiptBlockUiModel, TextStyle priceTextRegularStyle, boolean isSelected, boolean isExpanded, boolean isHighlighted, Modifier modifier, int i) {
        kind = 1;
        this.model = receiptBlockUiModel;
        this.callbackOrStyle = priceTextRegularStyle;
        this.isSelected = isSelected;
        this.isExpanded = isExpanded;
        this.isHighlighted = isHighlighted;
        this.modifier = modifier;
    }
}
