/*
 * Composable lambda that redraws the discount-details header from values captured at construction.
 * These are the card model, expansion and selection flags, click and promo-code callbacks,
 * promo-code model and modifier. Each call takes the Composer from the first argument and ignores
 * the second argument's value. It then passes the stored flags, with bit 0 forced on and run
 * through updateChangedFlags, to DiscountDetailsHeader.
 */
package ru.evlarex.dorretro.presentation.telemed.discountdetails;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.evlarex.dorretro.presentation.telemed.discountdetails.model.PartnerDiscountDetailsPromoCodeUiModel;
import ru.evlarex.dorretro.presentation.telemed.plus.model.PartnerDiscountCardUiModel;

public final class PartnerDiscountDetailsLambda implements Function2 {

    public final PartnerDiscountCardUiModel card;
    public final boolean isExpanded;
    public final Function0 onClick;
    public final Function1 onPromoCodeChange;
    public final PartnerDiscountDetailsPromoCodeUiModel promoCode;
    public final boolean isSelected;
    public final Modifier modifier;
    /**
     * Flag bits supplied at creation. invoke ORs 1 into them each time, so a stored 6 becomes 7
     * and a stored 7 stays 7. The low bit is therefore always set before updateChangedFlags sees
     * the value.
     */
    public final int changed;

    public PartnerDiscountDetailsLambda(PartnerDiscountCardUiModel card, boolean isExpanded, Function0 onClick,
            Function1 onPromoCodeChange, PartnerDiscountDetailsPromoCodeUiModel promoCode, boolean isSelected,
            Modifier modifier, int changed) {
        this.card = card;
        this.isExpanded = isExpanded;
        this.onClick = onClick;
        this.onPromoCodeChange = onPromoCodeChange;
        this.promoCode = promoCode;
        this.isSelected = isSelected;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        final int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        final PartnerDiscountCardUiModel card = this.card;
        final boolean isSelected = this.isSelected;
        final Modifier modifier = this.modifier;
        // The constructor's parameter order mirrors the argument order here, so a change to the
        // header's parameters means updating the fields, the constructor and this call together.
        PartnerDiscountDetailsScreenKt.DiscountDetailsHeader(card, isExpanded, onClick, onPromoCodeChange, promoCode, isSelected, modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
