/*
 * Restartable Compose content that redraws either an advantage item of the subscription doctors
 * card (variant 0) or the form onboarding progress indicator (any other variant). Both receive the
 * same two stored integers, the modifier and the default flags unchanged.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.dorretro.feature.onboarding.form.component.FormOnboardingProgressIndicatorKt;

public final class DoctorsCardOrProgressComposable implements Function2 {
    public final int variant;
    public final int firstValue;
    public final int secondValue;
    public final Modifier modifier;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * The argument order differs from the field order: the fifth int is the variant, and the third
     * and fourth are the changed and default flag masks.
     */
    public DoctorsCardOrProgressComposable(int i, int i2, Modifier modifier, int i3, int i4, int i5) {
        this.variant = i5;
        this.firstValue = i;
        this.secondValue = i2;
        this.modifier = modifier;
        this.changedFlags = i3;
        this.defaultFlags = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is set on the stored changed mask, and the result of updateChangedFlags
                // becomes the changed argument. The default branch repeats this step.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SubscriptionDoctorsCardKt.AdvantageItem(this.firstValue, this.secondValue, this.modifier, composer, changed, this.defaultFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                FormOnboardingProgressIndicatorKt.FormOnboardingProgressIndicator(this.firstValue, this.secondValue, this.modifier, composer2, changed2, this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
