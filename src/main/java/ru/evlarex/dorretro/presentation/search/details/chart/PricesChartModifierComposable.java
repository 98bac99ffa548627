/*
 * Repeats a call to PricesChartActivityKtKt.TopLegend with the stored modifier and the Composer
 * passed to invoke; the integer second argument is read and ignored.
 */
package ru.evlarex.dorretro.presentation.search.details.chart;

import kotlin.Unit;

public final class PricesChartModifierComposable implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public PricesChartModifierComposable(androidx.compose.ui.Modifier modifier, int ignored) { super();
        
        this.modifier = modifier;
    }
    
    @Override
    public final Object invoke(Object v0, Object v1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)v0;
        ((Number)v1).intValue();
        // A fixed mask of 1 is sent on every replay, followed by 0 as the defaults mask.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        ru.evlarex.dorretro.presentation.search.details.chart.PricesChartActivityKtKt.TopLegend(this.modifier, composer, changed, 0);
        return Unit.INSTANCE;
    }
    
    
}
