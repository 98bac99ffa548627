/*
 * Turns a promotion click into a no-argument function that passes the stored promotion to onClick.
 */
package ru.dorretro.core.ui.compose.component.clinic;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.evlarex.domain.clinics.model.ClinicPromotion;

public final class ClinicPromotionClickAction implements Function0 {
    public final int kind;
    public final Function1 onClick;
    public final ClinicPromotion promotion;

    public ClinicPromotionClickAction(Function1 onClick, ClinicPromotion clinicPromotion, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.promotion = clinicPromotion;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches make the same call, so kind has no effect on the outcome; any value,
        // including a negative one, ends in onClick(promotion).
        switch (this.kind) {
            case 0:
                this.onClick.invoke(this.promotion);
                return Unit.INSTANCE;
            default:
                this.onClick.invoke(this.promotion);
                return Unit.INSTANCE;
        }
    }
}
