/*
 * Click action that hands the captured paged-survey model to the callback and returns Unit; the
 * type value does not change the behaviour.
 */
package ru.evlarex.dorretro.presentation.test;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.evlarex.dorretro.presentation.test.model.PagedSurveyUiModel;

public final class PagedSurveyClickAction implements Function0 {
    public final int type;
    public final PagedSurveyUiModel uiModel;
    public final Function1 callback;

    public PagedSurveyClickAction(Function1 callback, PagedSurveyUiModel uiModel, int type) {
        this.type = type;
        this.callback = callback;
        this.uiModel = uiModel;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                // The whole model, not an id, is passed, so the callback receives the same object
                // that was given to the constructor.
                this.callback.invoke(this.uiModel);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.uiModel);
                return Unit.INSTANCE;
        }
    }
}
