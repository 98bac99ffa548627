package ru.evlarex.dorretro.presentation.test;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.evlarex.dorretro.presentation.test.model.QuizUiModel;

/**
 * Click action that passes the captured quiz model to the callback; the type value does not
 * change the behaviour.
 */
public final class QuizClickAction implements Function0 {
    public final int type;
    public final QuizUiModel uiModel;
    public final Function1 callback;

    public QuizClickAction(Function1 callback, QuizUiModel uiModel, int type) {
        this.type = type;
        this.callback = callback;
        this.uiModel = uiModel;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                // The whole model is passed, not just an id, so the callback sees it as it was
                // when the action was built.
                this.callback.invoke(this.uiModel);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.uiModel);
                return Unit.INSTANCE;
        }
    }
}
