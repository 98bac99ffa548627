/*
 * Turns one of three coroutine closures over the questions state into a Function0 callback. Each
 * invoke builds a new closure for the stored state and passes it, with the stored scope, to
 * BuildersKt.d, then returns Unit. Kind 0 picks the back-handler closure, 1 the first
 * action-buttons-row closure, and any other value the second.
 */
package ru.dorretro.feature.telemed.symptomator.questions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineLauncher implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final QuestionsStateImpl state;

    public CoroutineLauncher(CoroutineScope coroutineScope, QuestionsStateImpl state, int i) {
        this.kind = i;
        this.scope = coroutineScope;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A separate closure instance is created on every invocation, so nothing is shared
                // between calls.
                BuildersKt.d(this.scope, null, null, new SymptomatorQuestionsScreenBackHandlerClosure1x1x1(this.state, null), 3);
                return Unit.INSTANCE;
            case 1:
                BuildersKt.d(this.scope, null, null, new SymptomatorQuestionsScreenQuestionActionButtonsRowClosure1x1x1x1(this.state, null), 3);
                return Unit.INSTANCE;
            default:
                BuildersKt.d(this.scope, null, null, new SymptomatorQuestionsScreenQuestionActionButtonsRowClosure1x2x1x1(this.state, null), 3);
                return Unit.INSTANCE;
        }
    }
}
