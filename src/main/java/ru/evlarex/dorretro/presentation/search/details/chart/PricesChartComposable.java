/*
 * Repeats a call to PricesChartActivityKtKt.BottomLegend with the width, height and modifier
 * stored at construction, using whatever Composer invoke receives.
 */
package ru.evlarex.dorretro.presentation.search.details.chart;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class PricesChartComposable implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final float height;
    public final float width;
    /**
     * The third argument is discarded; note that width comes before height here and in the call.
     */
    public PricesChartComposable(float width, float height, int ignored, androidx.compose.ui.Modifier modifier) { super();
        
        this.width = width;
        this.height = height;
        this.modifier = modifier;
    }
    
    @Override
    public final Object invoke(Object v0, Object v1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)v0;
        ((Number)v1).intValue();
        // No caller mask is kept, so each replay sends 1, and the trailing 0 on the call is an
        // empty defaults mask.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        float width = this.width;
        float height = this.height;
        Modifier modifier = this.modifier;
        ru.evlarex.dorretro.presentation.search.details.chart.PricesChartActivityKtKt.BottomLegend(width, height, modifier, composer, changed, 0);
        return Unit.INSTANCE;
    }
    
    
}
