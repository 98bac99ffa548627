/*
 * Re-runs surveyHeader with the captured state, modifier and change flags when Compose calls this
 * two-argument function with a Composer and an int. Both switch branches make the same call, so
 * the variant number does not change behaviour.
 */
package ru.dorretro.core.ui.survey;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SurveyStateComposable implements Function2 {
    public final int variant;
    public final SurveyState $state;
    public final Modifier $modifier;
    public final int $$changed;

    public SurveyStateComposable(SurveyState surveyState, Modifier modifier, int i, int variant) {
        this.variant = variant;
        this.$state = surveyState;
        this.$modifier = modifier;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (variant) {
            case 0:
                // Sets the lowest bit of the saved flags before updateChangedFlags adjusts them;
                // the incoming int argument is unboxed but not passed on.
                SurveyKt.surveyHeader(this.$state, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                SurveyKt.surveyHeader(this.$state, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
