/*
 * Restartable Compose content for two parts of the subscription doctors card, and the constructor
 * used fixes the variant. The pager-state constructor gives variant 0, which draws the pager
 * arrows. The list constructor gives variant 1, which draws the doctors list.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors.component;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubscriptionDoctorsCardComposable implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final Object target;
    /**
     * Its role depends on the variant: in variant 0 it is an argument to PagerArrows, and
     * otherwise it is the changed mask for the doctors list.
     */
    public final int value;

    public SubscriptionDoctorsCardComposable(PagerState pagerState, int value, Modifier modifier, int i2) {
        this.variant = 0;
        this.target = pagerState;
        this.value = value;
        this.modifier = modifier;
    }

    public SubscriptionDoctorsCardComposable(List list, Modifier modifier, int value) {
        this.variant = 1;
        this.target = list;
        this.modifier = modifier;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Object target = this.target;
        int i2 = this.value;
        Modifier modifier = this.modifier;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Here the flags are just updateChangedFlags(1), independent of the stored value.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                SubscriptionDoctorsCardKt.PagerArrows((PagerState) target, i2, modifier, composer, changed);
                return Unit.INSTANCE;
            default:
                // For example, a stored value of 4 becomes 5 before updateChangedFlags.
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                SubscriptionDoctorsCardKt.DoctorsList((List) target, modifier, composer, changed2);
                return Unit.INSTANCE;
        }
    }
}
