/*
 * Dispatches one Function2 class to seven preview composables across several features, choosing by
 * the variant index stored at construction. Each call casts the first argument to Composer,
 * ignores the second, and hands the captured modifier plus a constant flag value to the chosen
 * preview. An instance is fully described by its variant and its modifier.
 */
package ru.dorretro.core.ui.compose.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.dorretro.core.ui.compose.component.auth.MobileIdBottomSheetKt;
import ru.dorretro.feature.inapp.custom.block.InAppCustomDiaryRecommendsKt;
import ru.dorretro.feature.inapp.custom.block.InAppCustomTimerKt;
import ru.dorretro.feature.inapp.fullscreen.component.InAppDiaryPatientsKt;
import ru.dorretro.feature.subscription.backoffer.diary.BackOfferDiaryScreenKt;

public final class DiaryBannerSwitchLambda
implements Function2 {
    // Selects which composable this lambda restarts.
    public final int variant;
    /**
     * Typed as Modifier.Companion, so only the companion instance can be captured here, never a
     * chained modifier.
     */
    public final Modifier.Companion modifier;

    /**
     * The last argument is the variant index: 0 to 5 select the named previews and any other value
     * selects the back-offer diary preview.
     */
    public DiaryBannerSwitchLambda(Modifier.Companion companion, int n, int n2) {
        this.variant = n2;
        this.modifier = companion;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int variant = this.variant;
        Composer composer = (Composer)object;
        switch (variant) {
            case 0: {
                // The flag input is the constant 1 in every branch, never derived from caller
                // bits, so each preview is invoked with identical flags.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                DiariesRecommendationsBannerKt.DiariesRecommendationsBannerPreview(this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                TextOptionKt.TextOptionPreview(this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                MobileIdBottomSheetKt.MobileIdBottomSheetPreview(this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                InAppCustomDiaryRecommendsKt.InAppCustomDiaryRecommendsPreview(this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                InAppCustomTimerKt.InAppCustomTimerPreview(this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                InAppDiaryPatientsKt.InAppDiaryPatientsPreview(this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            // Any variant outside 0 to 5, including 6 or a negative index, lands here and shows
            // the back-offer diary preview.
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                BackOfferDiaryScreenKt.BackOfferDiaryScreenPreview(this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
