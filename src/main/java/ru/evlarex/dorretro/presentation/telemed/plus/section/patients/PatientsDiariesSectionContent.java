/*
 * Packs the arguments for one of four composable calls into a single function of a Composer and an
 * Integer, with the target chosen by whichever constructor built it. Each constructor fixes the
 * variant and spreads its arguments over shared Object and boolean fields, whose meaning differs
 * per variant. For example, content holds a Function0 for variants 0 and 3, but a TariffState or a
 * StaticBannerContentSwitcher for variants 1 and 2. invoke casts the fields back and calls
 * MedDiariesTitle, TariffState.update, NewExtendedSubscriptionBanner or PaymentMethodItem.
 * isEnabled and isVisible are simply the first and second boolean arguments of whichever call is
 * made.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.patients;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.evlarex.domain.banners.model.StaticBannerContentSwitcher;
import ru.dorretro.core.ui.compose.component.paywall.TariffState;
import ru.dorretro.core.ui.model.TariffUiModel;
import ru.dorretro.core.ui.model.TariffsTargetGroupUiModel;
import ru.dorretro.feature.subscription.extended.banner.NewExtendedSubscriptionBannerKt;
import ru.dorretro.feature.subscription.model.PaymentMethodUiModel;
import ru.dorretro.feature.subscription.payment.PaymentMethodSelectionScreenKt;

public final class PatientsDiariesSectionContent implements Function2 {
    // Selects which of the merged functions this instance computes
    public final int variant;
    public final Object content;
    /**
     * Bitmask saved at construction. invoke ORs in 1 and then passes it through
     * updateChangedFlags.
     */
    public final int changedFlags;
    public final boolean isEnabled;
    public final boolean isVisible;
    public final Object modifier;
    public final Object value;

    /**
     * Variant 2, the banner call. The Function1 goes into value and the modifier into modifier.
     */
    public PatientsDiariesSectionContent(StaticBannerContentSwitcher staticBannerContentSwitcher, boolean z, boolean z2, Function1 function1, Modifier modifier, int i) {
        this.variant = 2;
        this.content = staticBannerContentSwitcher;
        this.isEnabled = z;
        this.isVisible = z2;
        this.value = function1;
        this.modifier = modifier;
        this.changedFlags = i;
    }

    /**
     * Variant 0, the diaries title. The Function0 goes into content and the padding into value.
     */
    public PatientsDiariesSectionContent(boolean z, boolean z2, Function0 function0, Modifier modifier, PaddingValuesImpl paddingValuesImpl, int i2) {
        this.variant = 0;
        this.isEnabled = z;
        this.isVisible = z2;
        this.content = function0;
        this.modifier = modifier;
        this.value = paddingValuesImpl;
        this.changedFlags = i2;
    }

    /**
     * Variant 1, the tariff update. The tariff model is stored in the modifier field and the
     * target group in value, so modifier is not always a Modifier.
     */
    public PatientsDiariesSectionContent(TariffState tariffState, TariffUiModel tariffUiModel, TariffsTargetGroupUiModel tariffsTargetGroupUiModel, boolean z, boolean z2, int i) {
        this.variant = 1;
        this.content = tariffState;
        this.modifier = tariffUiModel;
        this.value = tariffsTargetGroupUiModel;
        this.isEnabled = z;
        this.isVisible = z2;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Function0 function0;
        Object obj3;
        Object obj4;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                boolean z = this.isEnabled;
                boolean z2 = this.isVisible;
                function0 = (Function0) this.content;
                obj3 = this.modifier;
                obj4 = this.value;
                // For example, changedFlags 6 becomes 6 | 1 = 7 before updateChangedFlags, while
                // an odd value such as 7 stays 7.
                PatientsProfileDiariesSectionKt.MedDiariesTitle(z, z2, function0, (Modifier) obj3, (PaddingValuesImpl) obj4, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                ((TariffState) this.content).update((TariffUiModel) this.modifier, (TariffsTargetGroupUiModel) this.value, this.isEnabled, this.isVisible, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                NewExtendedSubscriptionBannerKt.NewExtendedSubscriptionBanner((StaticBannerContentSwitcher) this.content, this.isEnabled, this.isVisible, (Function1) this.value, (Modifier) this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Covers variant 3 and any other number. Only the payment-method constructor sets 3.
            default:
                PaymentMethodSelectionScreenKt.PaymentMethodItem((PaymentMethodUiModel) this.value, this.isEnabled, this.isVisible, (Function0) this.content, (Modifier) this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Variant 3, the payment method item. The model goes into value and the click Function0 into
     * content.
     */
    public PatientsDiariesSectionContent(PaymentMethodUiModel paymentMethodUiModel, boolean z, boolean z2, Function0 function0, Modifier modifier, int i) {
        this.variant = 3;
        this.value = paymentMethodUiModel;
        this.isEnabled = z;
        this.isVisible = z2;
        this.content = function0;
        this.modifier = modifier;
        this.changedFlags = i;
    }
}
