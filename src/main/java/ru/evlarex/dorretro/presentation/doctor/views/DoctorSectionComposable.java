/*
 * Holds the arguments for one of three composables and calls it again when given a Composer:
 * variant 0 renders ReviewsCard, variant 1 renders HeaderImageSection and any other value renders
 * MiniReviewCard. The content field is cast to the type each target expects, so it must match the
 * variant or invoke throws ClassCastException.
 */
package ru.evlarex.dorretro.presentation.doctor.views;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evlarex.dorretro.presentation.telemed.plus.section.headerimage.HeaderImageSectionKt;
import ru.evlarex.dorretro.presentation.telemed.plus.section.headerimage.HeaderImageState;
import ru.dorretro.core.ui.compose.component.MiniReviewCardKt;
import ru.dorretro.core.ui.inapp.MiniReviewsItemUiModel;

public final class DoctorSectionComposable implements Function2 {
    // Selects which composable this instance recomposes.
    public final int variant;
    public final Object content;
    public final Modifier modifier;
    public final float sizeDp;
    public final int changed;
    public final int defaultFlags;

    /**
     * General constructor: the caller picks the variant and must supply a HeaderImageState for 1
     * or a MiniReviewsItemUiModel for any other non-zero value.
     */
    public DoctorSectionComposable(Object content, Modifier modifier, float sizeDp, int changed, int defaultFlags, int variant) {
        this.variant = variant;
        this.content = content;
        this.modifier = modifier;
        this.sizeDp = sizeDp;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes variant 0, so content is the Function0 action for ReviewsCard, and changed and
     * defaultFlags go to it as plain arguments.
     */
    public DoctorSectionComposable(float sizeDp, int changed, int defaultFlags, Function0 content, Modifier modifier, int ignored) {
        this.variant = 0;
        this.sizeDp = sizeDp;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
        this.content = content;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object flagsObject) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                // Flags here are the constant 1, because changed travels to ReviewsCard as an
                // ordinary argument instead.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                Function0 action = (Function0) this.content;
                DoctorHeaderKt.ReviewsCard(this.sizeDp, this.changed, this.defaultFlags, action, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                // Sets the low bit of changed before normalising it; with changed = 6 the value
                // passed in is 6 | 1 = 7.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                HeaderImageSectionKt.HeaderImageSection((HeaderImageState) this.content, this.modifier, this.sizeDp, composer, flags, this.defaultFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MiniReviewCardKt.MiniReviewCard((MiniReviewsItemUiModel) this.content, this.modifier, this.sizeDp, composer, flags, this.defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
