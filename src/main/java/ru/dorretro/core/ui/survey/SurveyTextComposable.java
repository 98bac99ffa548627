/*
 * Re-runs one of two survey composables from a Compose restart call, with the variant deciding how
 * first and second are cast. Variant 0 passes two strings to iconWithTooltip; any other variant
 * passes a List and a Modifier to surveyItemList.
 */
package ru.dorretro.core.ui.survey;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SurveyTextComposable implements Function2 {
    public final int variant;
    public final Object first;
    public final Object second;

    /**
     * The changed argument is not stored, so each call passes updateChangedFlags(1) rather than
     * the caller's flags.
     */
    public SurveyTextComposable(Object first, Object second, int changed, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (variant) {
            case 0:
                SurveyKt.iconWithTooltip((String) this.first, (String) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                SurveyKt.surveyItemList((List) this.first, (Modifier) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
