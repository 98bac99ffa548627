/*
 * Binds a value to a one-argument callback so it can be fired as a Function0. Kind 0 passes the
 * stored value as a String and kind 1 as a FileUiModel. Any other kind treats the value as a text
 * answer state and passes its text.
 */
package ru.dorretro.feature.telemed.symptomator.questions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.dorretro.feature.telemed.symptomator.questions.model.FileUiModel;
import ru.dorretro.feature.telemed.symptomator.questions.model.QuestionsTextAnswerState;

public final class ValueCallbackInvoker implements Function0 {
    public final int kind;
    public final Function1 callback;
    /**
     * Its runtime type must match the cast chosen by kind, or invoke throws ClassCastException.
     */
    public final Object value;

    public ValueCallbackInvoker(Function1 function1, Object obj, int i) {
        this.kind = i;
        this.callback = function1;
        this.value = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke((String) this.value);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke((FileUiModel) this.value);
                return Unit.INSTANCE;
            default:
                QuestionsTextAnswerState questionsTextAnswerState = (QuestionsTextAnswerState) this.value;
                // The text is read when invoke runs, not when the invoker is built, so the
                // callback gets whatever the input holds at that moment.
                this.callback.invoke(questionsTextAnswerState.textInput.text);
                return Unit.INSTANCE;
        }
    }
}
