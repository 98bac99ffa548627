/*
 * Wraps a horizontal-pager closure as a Function0 callback tied to one answer state. Each invoke
 * creates a new closure that captures the questions state and that answer state, and passes it
 * with the stored scope to BuildersKt.d. invoke then returns Unit. The scope, state and answer
 * state are all fixed when the launcher is built.
 */
package ru.dorretro.feature.telemed.symptomator.questions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import ru.dorretro.feature.telemed.symptomator.questions.model.QuestionsAnswerState;

public final class PagerPageLauncher implements Function0 {
    public final CoroutineScope scope;
    public final QuestionsStateImpl state;
    public final QuestionsAnswerState answerState;

    public PagerPageLauncher(CoroutineScope coroutineScope, QuestionsStateImpl state, QuestionsAnswerState questionsAnswerState) {
        this.scope = coroutineScope;
        this.state = state;
        this.answerState = questionsAnswerState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        BuildersKt.d(this.scope, null, null, new SymptomatorQuestionsScreenQuestionsHorizontalPagerClosure1x1x1x1x1(this.state, this.answerState, null), 3);
        return Unit.INSTANCE;
    }
}
