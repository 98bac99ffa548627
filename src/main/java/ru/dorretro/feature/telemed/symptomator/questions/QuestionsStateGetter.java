/*
 * Derives facts about the current question from the questions state, reading it afresh on each
 * call. Kind 0 gives the pager's current page and 1 a progress fraction. Kind 2 tells whether the
 * question is answered or optional, and any other kind tells whether its answer passes
 * post-validation.
 */
package ru.dorretro.feature.telemed.symptomator.questions;

import kotlin.jvm.functions.Function0;

import ru.dorretro.feature.telemed.symptomator.questions.model.PostValidatedAnswer;
import ru.dorretro.feature.telemed.symptomator.questions.model.QuestionsAnswerState;
import ru.dorretro.feature.telemed.symptomator.questions.model.SymptomatorQuestionUiModel;

public final class QuestionsStateGetter implements Function0 {
    public final int kind;
    public final QuestionsStateImpl state;

    public QuestionsStateGetter(QuestionsStateImpl state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.state.pagerState.getCurrentPage();
            // For example, index 2 of 5 questions gives (2 + 1) / 5 = 0.6. The division is done in
            // float, so a zero count yields an infinite or NaN value instead of throwing.
            case 1:
                // Progress through the questions, counting the current one as passed
                return Float.valueOf((this.state.getCurrentIndex() + 1.0F) / this.state.questionCount);
            case 2:
                QuestionsAnswerState answerState = this.state.getAnswerState(this.state.getCurrentIndex());
                SymptomatorQuestionUiModel question = answerState.getQuestion();
                // An optional question passes even with no answer, while a required one needs
                // isAnswered to be true.
                return Boolean.valueOf(answerState.isAnswered() || !question.isRequired);
            default:
                QuestionsAnswerState currentAnswer = this.state.getAnswerState(this.state.getCurrentIndex());
                // Any answer that is not a PostValidatedAnswer counts as valid, so only
                // post-validated types can make this false.
                return Boolean.valueOf(!(currentAnswer instanceof PostValidatedAnswer) || ((PostValidatedAnswer) currentAnswer).isValid());
        }
    }
}
