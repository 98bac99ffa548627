/*
 * Replays one of two composables that both take a spacing float, a row count, a total and a
 * modifier, chosen by kind. Kind 0 draws CheckupDetailsActivityKt.RatingAndResponses, and any
 * other value draws SymptomatorQuestionsScreenKt.ProgressHeader. The four stored values pass
 * through unchanged and in constructor order, with no checks on their ranges. The only difference
 * between the branches is the changed mask they send.
 */
package ru.evlarex.dorretro.presentation.search.details.checkup;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class CheckupDetailsComposable implements kotlin.jvm.functions.Function2 {
    public final float spacing;
    public final androidx.compose.ui.Modifier modifier;
    public final int rowCount;
    public final int total;
    public final int kind;
    /**
     * The fifth argument is discarded; kind, the sixth, selects the branch.
     */
    public CheckupDetailsComposable(float spacing, int rowCount, int total, androidx.compose.ui.Modifier modifier, int ignored, int kind) { this.kind = kind;
        
        this.spacing = spacing;
        this.rowCount = rowCount;
        this.total = total;
        this.modifier = modifier;
    }
    
    @Override
    public final Object invoke(Object v0, Object v1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)v0;
        ((Number)v1).intValue();
        switch (kind) {
            case 0: {
                // Kind 0 sends a mask of just 1.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                float spacing = this.spacing;
                int rowCount = this.rowCount;
                int total = this.total;
                Modifier modifier = this.modifier;
                ru.evlarex.dorretro.presentation.search.details.checkup.CheckupDetailsActivityKt.RatingAndResponses(spacing, rowCount, total, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            
            default: {
                // 3073 is 3072 | 1, so this branch sets two more bits than kind 0 while keeping
                // the low bit.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3073);
                float spacing = this.spacing;
                int rowCount = this.rowCount;
                int total = this.total;
                Modifier modifier = this.modifier;
                ru.dorretro.feature.telemed.symptomator.questions.SymptomatorQuestionsScreenKt.ProgressHeader(spacing, rowCount, total, modifier, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
    
    
}
