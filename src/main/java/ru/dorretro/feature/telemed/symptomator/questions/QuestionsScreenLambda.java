/*
 * Adapts two screen-level composables over the same questions state to a Function2 of Composer and
 * Integer. Kind 0 renders SymptomatorQuestionsScaffold, and any other kind renders
 * QuestionsBackHandler. Both receive the stored state and the Composer from the call.
 */
package ru.dorretro.feature.telemed.symptomator.questions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class QuestionsScreenLambda implements Function2 {
    /**
     * Only 0 is distinguished, so every nonzero value selects the back handler.
     */
    public final int kind;
    public final QuestionsStateImpl state;

    public QuestionsScreenLambda(QuestionsStateImpl state, int i, int i2) {
        this.kind = i2;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                SymptomatorQuestionsScreenKt.SymptomatorQuestionsScaffold(this.state, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                SymptomatorQuestionsScreenKt.QuestionsBackHandler(this.state, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
