/*
 * Replays one of two composables that each take a title and an onClick callback, chosen by kind.
 * Kind 0 draws PricesChartActivityKt.ChooseServiceField, and any other value draws
 * QuestionImageScreenKt.QuestionImageScreen. The modifier is typed as Modifier.Companion, the
 * empty modifier, so this class cannot hand either callee any extra decoration.
 */
package ru.evlarex.dorretro.presentation.search.details.chart;

import kotlin.Unit;

public final class ImageLambdaComposable implements kotlin.jvm.functions.Function2 {
    public final java.lang.String title;
    public final kotlin.jvm.functions.Function0 onClick;
    public final androidx.compose.ui.Modifier.Companion modifier;
    public final int kind;
    /**
     * The fourth argument is discarded, and kind is the last one.
     */
    public ImageLambdaComposable(java.lang.String title, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier.Companion modifier, int ignored, int kind) { super();
        
        this.title = title;
        this.onClick = onClick;
        this.modifier = modifier;
        this.kind = kind;
    }
    
    @Override
    public final Object invoke(Object v0, Object v1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)v0;
        ((Number)v1).intValue();
        switch (kind) {
            case 0: {
                // Both branches send a mask of just 1. Each callee takes the mask and the Composer
                // before the modifier, title and callback.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                kotlin.jvm.functions.Function0 onClick = this.onClick;
                ru.evlarex.dorretro.presentation.search.details.chart.PricesChartActivityKt.ChooseServiceField(changed, composer, this.modifier, this.title, onClick);
                return Unit.INSTANCE;
            }
            
            default: {
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                java.lang.String title = this.title;
                kotlin.jvm.functions.Function0 onClick = this.onClick;
                ru.dorretro.feature.telemed.symptomator.image.QuestionImageScreenKt.QuestionImageScreen(changed, composer, this.modifier, title, onClick);
                return Unit.INSTANCE;
            }
        }
    }
    
    
}
