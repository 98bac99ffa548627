/*
 * Renders an info slot through a Compose composer: invoke takes the composer and a change-flag
 * argument, then passes the stored title, weight, line limits and modifier to one of two InfoSlot
 * composables. The variant field picks the target: 0 for the one in
 * TelemedSubscriptionDoctorBottomSheetKt, and any other value for the one in
 * TelemedDoctorsPromoSplitItemAdapterKt.
 */
package ru.evlarex.dorretro.presentation.main.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.evlarex.dorretro.presentation.main.home.adapter.TelemedDoctorsPromoSplitItemAdapterKt;

public final class HomeSlotComposable implements Function2 {
    public final int variant;
    public final String title;
    public final Float weight;
    public final Integer maxLines;
    public final Integer minLines;
    public final Modifier modifier;

    /**
     * The changed argument is not stored; invoke builds its flags from the constant 1 instead.
     */
    public HomeSlotComposable(String title, Float weight, Integer maxLines, Integer minLines, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.title = title;
        this.weight = weight;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // The incoming change argument is only cast to Integer, so a non-Integer value
                    // throws ClassCastException; its value is not used, and the flags come from
                    // updateChangedFlags(1).
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    Integer minLines = this.minLines;
                    Modifier modifier = this.modifier;
                    TelemedSubscriptionDoctorBottomSheetKt.InfoSlot(title, weight, maxLines, minLines, modifier, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    Integer minLines = this.minLines;
                    Modifier modifier = this.modifier;
                    TelemedDoctorsPromoSplitItemAdapterKt.InfoSlot(title, weight, maxLines, minLines, modifier, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
