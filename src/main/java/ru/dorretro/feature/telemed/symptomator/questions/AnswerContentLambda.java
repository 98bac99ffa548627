/*
 * Adapts one Compose content slot of the symptomator questions screen to Function2, so it can go
 * where a composable lambda taking a Composer and an Integer is expected. The kind fixed at
 * construction picks which screen function runs, and content is cast to the type that function
 * takes. The caller must therefore pair kind and content correctly. The stored modifier and the
 * Composer received at call time are forwarded unchanged.
 */
package ru.dorretro.feature.telemed.symptomator.questions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.dorretro.feature.telemed.symptomator.questions.model.QuestionsMultipleAnswerState;
import ru.dorretro.feature.telemed.symptomator.questions.model.QuestionsMultipleTagAnswerState;
import ru.dorretro.feature.telemed.symptomator.questions.model.QuestionsScaleAnswerState;
import ru.dorretro.feature.telemed.symptomator.questions.model.QuestionsSingleAnswerState;
import ru.dorretro.feature.telemed.symptomator.questions.model.QuestionsSliderAnswerState;

public final class AnswerContentLambda implements Function2 {
    /**
     * Values 0 to 5 each select one composable, and every other value falls through to the bottom
     * action bar.
     */
    public final int kind;
    /**
     * Holds a Function0 for kind 0, an answer state of the matching type for kinds 1 to 5, or the
     * questions state otherwise. A mismatch surfaces as a ClassCastException only when invoke
     * runs, not at construction.
     */
    public final Object content;
    public final Modifier modifier;

    public AnswerContentLambda(Object obj, Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.content = obj;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Only this branch treats content as a click action rather than as a state object.
                SymptomatorQuestionsScreenKt.SubmitButton((Function0) this.content, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            case 1:
                SymptomatorQuestionsScreenKt.MultipleTagQuestion((QuestionsMultipleTagAnswerState) this.content, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            case 2:
                SymptomatorQuestionsScreenKt.SingleQuestion((QuestionsSingleAnswerState) this.content, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            case 3:
                SymptomatorQuestionsScreenKt.MultipleQuestion((QuestionsMultipleAnswerState) this.content, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            case 4:
                SymptomatorQuestionsScreenKt.ScaleQuestion((QuestionsScaleAnswerState) this.content, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            case 5:
                SymptomatorQuestionsScreenKt.SliderQuestion((QuestionsSliderAnswerState) this.content, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            default:
                // Any kind outside 0 to 5 lands here, but the cast still fails unless content is a
                // QuestionsStateImpl.
                SymptomatorQuestionsScreenKt.BottomActionBar((QuestionsStateImpl) this.content, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
        }
    }
}
