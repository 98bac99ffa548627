/*
 * Wraps one of two banner composables as a Function2 of (Composer, Integer) so it can be called
 * again with captured content lambdas and a modifier. The constructor that runs fixes classId,
 * which selects DoctorHeaderBanner (0) or BannerCard (1).
 */
package ru.evlarex.dorretro.presentation.doctor.views;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.dorretro.core.ui.compose.component.card.BannerCardKt;

public final class DoctorHeaderBannerComposableLambda implements Function2 {
    public final int classId;
    public final ComposableLambdaImpl firstContent;
    public final ComposableLambdaImpl secondContent;
    public final Modifier modifier;

    public DoctorHeaderBannerComposableLambda(ComposableLambdaImpl firstContent, ComposableLambdaImpl secondContent, Modifier modifier, int changed) {
        this.classId = 0;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
        this.modifier = modifier;
    }

    /**
     * Fills the same fields as the first constructor but takes its arguments in a different order;
     * using this overload is what selects BannerCard.
     */
    public DoctorHeaderBannerComposableLambda(ComposableLambdaImpl firstContent, Modifier modifier, ComposableLambdaImpl secondContent, int changed) {
        this.classId = 1;
        this.firstContent = firstContent;
        this.modifier = modifier;
        this.secondContent = secondContent;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.classId;
        // The second argument is only cast to Integer and dereferenced, so null or another type
        // throws; its value is otherwise ignored.
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // Both branches pass a fixed constant through updateChangedFlags, then the
                // Composer, the two content lambdas and the modifier, in that order.
                DoctorHeaderKt.DoctorHeaderBanner(RecomposeScopeImplKt.updateChangedFlags(55), composer, this.firstContent, this.secondContent, this.modifier);
                return unit;
            default:
                BannerCardKt.BannerCard(RecomposeScopeImplKt.updateChangedFlags(391), composer, this.firstContent, this.secondContent, this.modifier);
                return unit;
        }
    }
}
