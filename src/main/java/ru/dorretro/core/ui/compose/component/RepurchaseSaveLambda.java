/*
 * One Function2 class replays either a diary patient banner or the back-offer repurchase price
 * content, depending on which constructor built it. The generic fields first, second, third and
 * other hold differently typed values in each variant. invoke casts them back to the types its
 * chosen call expects, so each constructor and its branch must agree on what goes where.
 */
package ru.dorretro.core.ui.compose.component;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evlarex.domain.banners.model.StaticBannerDiaryPatient;
import ru.dorretro.feature.subscription.backoffer.save.repurchase.BackOfferRepurchaseSavePriceData;
import ru.dorretro.feature.subscription.backoffer.save.repurchase.BackOfferRepurchaseSavePriceScreenKt;

public final class RepurchaseSaveLambda
implements Function2 {
    // Selects which composable this lambda restarts.
    public final int variant;
    /**
     * A String in variant 0, BackOfferRepurchaseSavePriceData in variant 1.
     */
    public final Object first;
    /**
     * The patient in variant 0, a Function2 in variant 1.
     */
    public final Object second;
    /**
     * A second String in variant 0, the second Function0 in variant 1.
     */
    public final Object third;
    public final boolean flag;
    public final Function0 onClick;
    public final Modifier modifier;
    /**
     * A second Modifier in variant 0, PaddingValues in variant 1.
     */
    public final Object other;

    public RepurchaseSaveLambda(String string, StaticBannerDiaryPatient staticBannerDiaryPatient, String string2, boolean bl, Function0 function0, Modifier modifier, Modifier modifier2, int n) {
        this.variant = 0;
        this.first = string;
        this.second = staticBannerDiaryPatient;
        this.third = string2;
        this.flag = bl;
        this.onClick = function0;
        this.modifier = modifier;
        this.other = modifier2;
    }

    /**
     * function02 goes to third and function2 to second, the opposite of their argument order. The
     * default branch casts third to Function0 and second to Function2 to match, so changing only
     * one side causes a ClassCastException.
     */
    public RepurchaseSaveLambda(BackOfferRepurchaseSavePriceData data, boolean bl, Function0 function0, Function0 function02, Function2 function2, PaddingValues paddingValues, Modifier modifier, int n) {
        this.variant = 1;
        this.first = data;
        this.flag = bl;
        this.onClick = function0;
        this.third = function02;
        this.second = function2;
        this.other = paddingValues;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer)object;
                // Flags come from the constant 1 here and in the other branch, not from the int
                // constructor arguments.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                Modifier modifier = this.modifier;
                Modifier otherModifier = (Modifier)this.other;
                DiariesRecommendationsBannerKt.DiaryPatientBanner((String)this.first, (StaticBannerDiaryPatient)this.second, (String)this.third, this.flag, this.onClick, modifier, otherModifier, composer, flags);
                return Unit.INSTANCE;
            }
            // Any variant other than 0 is treated as the repurchase price content.
            default: {
                Composer composer = (Composer)object;
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                PaddingValues paddingValues = (PaddingValues)this.other;
                Modifier modifier = this.modifier;
                BackOfferRepurchaseSavePriceScreenKt.BackOfferRepurchaseSavePriceContent((BackOfferRepurchaseSavePriceData)this.first, this.flag, this.onClick, (Function0)this.third, (Function2)this.second, paddingValues, modifier, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
