/*
 * Evaluates one of three Boolean checks on a PromoCodeComponentsStateImpl, chosen by variant. The
 * checks combine a test on the promo code text with whether verification currently holds an error.
 */
package ru.dorretro.feature.subscription.manage.model;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class PromoCodeValidityPredicate implements Function0 {
    public final int variant;
    public final PromoCodeComponentsStateImpl impl;

    public PromoCodeValidityPredicate(PromoCodeComponentsStateImpl impl, int variant) {
        this.variant = variant;
        this.impl = impl;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return this.impl.verification.getError() != null;
            case 1:
                {
                    PromoCodeComponentsStateImpl impl = this.impl;
                    // Variant 1 needs both conditions: the negated StringsKt.A check on the code
                    // holds, and no verification error is set.
                    return !StringsKt.A(impl.getPromoCode()) && impl.verification.getError() == null;
                }
            default:
                {
                    PromoCodeComponentsStateImpl impl = this.impl;
                    // Variant 2 holds when either the negated check holds or an error is set, so
                    // it is false only when both fail.
                    return !StringsKt.A(impl.getPromoCode()) || impl.verification.getError() != null;
                }
        }
    }
}
