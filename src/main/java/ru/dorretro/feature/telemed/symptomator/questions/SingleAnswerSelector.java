/*
 * Turns the choice of one answer option into a no-argument callback on a single-answer question
 * state. Both branches of invoke call selectAnswer with the stored option, so the result does not
 * depend on kind.
 */
package ru.dorretro.feature.telemed.symptomator.questions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.dorretro.feature.telemed.symptomator.questions.model.QuestionsSingleAnswerState;
import ru.dorretro.feature.telemed.symptomator.questions.model.SymptomatorAnswerUiModel;

public final class SingleAnswerSelector implements Function0 {
    public final int kind;
    public final QuestionsSingleAnswerState answer;
    /**
     * Fixed at construction, so each selector always selects the same option whatever the state
     * holds when invoked.
     */
    public final SymptomatorAnswerUiModel option;

    public SingleAnswerSelector(QuestionsSingleAnswerState questionsSingleAnswerState, SymptomatorAnswerUiModel symptomatorAnswerUiModel, int kind) {
        this.kind = kind;
        this.answer = questionsSingleAnswerState;
        this.option = symptomatorAnswerUiModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.answer.selectAnswer(this.option);
                return Unit.INSTANCE;
            default:
                this.answer.selectAnswer(this.option);
                return Unit.INSTANCE;
        }
    }
}
