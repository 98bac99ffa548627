package ru.evlarex.data.net.clinics;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

import ru.evlarex.domain.common.model.SourceType;
import ru.evlarex.domain.search.model.TitleModel;
import ru.evlarex.dorretro.presentation.referral.rules.InviteRulesScreenKt;
import ru.dorretro.feature.subscription.payment.PaymentMethodSelectionScreenKt;

/**
 * One factory class that serves several callers, chosen by kind.
 */
public final class ClinicsModelFactory implements Function0 {
    public final int kind;
    public final boolean whetherAdditionalInfo;

    public ClinicsModelFactory(int i, boolean z) {
        this.kind = i;
        this.whetherAdditionalInfo = z;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean z = this.whetherAdditionalInfo;
        switch (this.kind) {
            // Kind 0 builds a clinics title. Kinds 1 and 2 both return state holding the flag's
            // initial value.
            case 0:
                return new TitleModel(z, SourceType.CLINICS);
            case 1:
                // Only reads a screen constant. The value returned is the same as in the default
                // case.
                float scrollOffset = InviteRulesScreenKt.ScrollOffset;
                return SnapshotStateKt.g(z);
            default:
                RoundedCornerShape roundedCornerShape = PaymentMethodSelectionScreenKt.AgreementShape;
                return SnapshotStateKt.g(z);
        }
    }
}
