/*
 * Replays one of three layout composables with a stored Modifier and content lambda, chosen by
 * kind. Kind 0 draws PricesChartActivityKt.Legend, kind 1 draws
 * FilterContentKt.renderCustomRowWithPinnedEndLayout, and any other value draws
 * ReferralBannerKt.ReferralBannerLayout. The first constructor takes kind from its caller. The
 * second always sets kind 2 and so always reaches the referral branch. Neither constructor keeps
 * its int parameter named ignored.
 */
package ru.evlarex.dorretro.presentation.search.details.chart;

import kotlin.Unit;

public final class BannerLambdaComposable implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl content;
    public final int kind;
    /**
     * Kind is taken as given, so passing 0, 1 or anything else selects the matching branch in
     * invoke.
     */
    public BannerLambdaComposable(int ignored, int kind, androidx.compose.runtime.internal.ComposableLambdaImpl content, androidx.compose.ui.Modifier modifier) { this.kind = kind;
        
        this.modifier = modifier;
        this.content = content;
    }
    
    /**
     * This constructor hard-codes kind 2, so its instances can only render the referral banner
     * layout.
     */
    public BannerLambdaComposable(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.internal.ComposableLambdaImpl content, int ignored) { super();
        
        this.kind = 2;
        
        androidx.compose.runtime.internal.ComposableLambdaImpl bannerLambda = ru.dorretro.core.ui.compose.component.referral.ComposableSingletons$ReferralBannerKt.lambda1;
        this.modifier = modifier;
        this.content = content;
    }
    
    @Override
    public final Object invoke(Object v0, Object v1) {
        int changed;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)v0;
        ((Number)v1).intValue();
        switch (kind) {
            case 0: {
                // 48 | 1 is 49, a fixed mask with the low bit set; kinds 0 and 1 send the same
                // value.
                changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(48 | 1);
                ru.evlarex.dorretro.presentation.search.details.chart.PricesChartActivityKt.Legend(this.modifier, content, composer, changed);
                return Unit.INSTANCE;
            }
            
            case 1: {
                changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(48 | 1);
                ru.evlarex.dorretro.presentation.search.details.filter.composable.main.FilterContentKt.renderCustomRowWithPinnedEndLayout(this.modifier, content, composer, changed);
                return Unit.INSTANCE;
            }
            
            default: {
                // 384 | 48 | 1 is 433, which adds the 384 bits to the mask the other two branches
                // send.
                changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(384 | 48 | 1);
                androidx.compose.runtime.internal.ComposableLambdaImpl bannerLambda = ru.dorretro.core.ui.compose.component.referral.ComposableSingletons$ReferralBannerKt.lambda1;
                ru.dorretro.core.ui.compose.component.referral.ReferralBannerKt.ReferralBannerLayout(this.modifier, content, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
