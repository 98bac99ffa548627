/*
 * Adapts QuestionContent to a Function2 of Composer and Integer, so one question's body can be
 * supplied as composable content. The question model, its answer state and the answer callback are
 * captured at construction. On each invoke they are handed unchanged to QuestionContent together
 * with the Composer received.
 */
package ru.dorretro.feature.telemed.symptomator.questions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.dorretro.feature.telemed.symptomator.questions.model.QuestionsAnswerState;
import ru.dorretro.feature.telemed.symptomator.questions.model.SymptomatorQuestionUiModel;

public final class QuestionContentLambda implements Function2 {
    public final SymptomatorQuestionUiModel question;
    public final QuestionsAnswerState answerState;
    /**
     * Passed straight through to QuestionContent, which receives it on every recomposition of this
     * slot.
     */
    public final Function1 onAnswer;

    public QuestionContentLambda(SymptomatorQuestionUiModel symptomatorQuestionUiModel, QuestionsAnswerState questionsAnswerState, Function1 function1, int i) {
        this.question = symptomatorQuestionUiModel;
        this.answerState = questionsAnswerState;
        this.onAnswer = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        SymptomatorQuestionsScreenKt.QuestionContent(this.question, this.answerState, this.onAnswer, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
