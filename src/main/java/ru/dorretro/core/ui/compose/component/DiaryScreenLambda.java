/*
 * Holds the arguments of two section composables that share one signature: content lambda, title,
 * modifier, padding, changed bits and defaults mask. It replays them on invoke, with the variant
 * choosing the banner section or the back-offer diary section. Both targets receive the Composer
 * taken from the first argument.
 */
package ru.dorretro.core.ui.compose.component;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.dorretro.feature.subscription.backoffer.diary.BackOfferDiaryScreenKt;

public final class DiaryScreenLambda
implements Function2 {
    // Selects which composable this lambda restarts.
    public final int variant;
    public final ComposableLambdaImpl content;
    public final String title;
    public final Modifier modifier;
    public final PaddingValuesImpl padding;
    public final int changed;
    public final int defaultsMask;

    /**
     * The trailing ints are changed, then defaultsMask, then variant, so swapping any two of them
     * silently changes behaviour.
     */
    public DiaryScreenLambda(ComposableLambdaImpl composableLambdaImpl, String string, Modifier modifier, PaddingValuesImpl paddingValuesImpl, int n, int n2, int n3) {
        this.variant = n3;
        this.content = composableLambdaImpl;
        this.title = string;
        this.modifier = modifier;
        this.padding = paddingValuesImpl;
        this.changed = n;
        this.defaultsMask = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer)object;
                // Only changed gets its low bit set. defaultsMask is passed through as stored, so
                // the selection of defaulted parameters captured here is reused exactly.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DiariesRecommendationsBannerKt.BannerSection(this.content, this.title, this.modifier, this.padding, composer, flags, this.defaultsMask);
                return Unit.INSTANCE;
            }
            // Any variant other than 0 reaches DiarySection.
            default: {
                Composer composer = (Composer)object;
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BackOfferDiaryScreenKt.DiarySection(this.content, this.title, this.modifier, this.padding, composer, flags, this.defaultsMask);
                return Unit.INSTANCE;
            }
        }
    }
}
