/*
 * Wraps a one-argument callback together with the card it belongs to, so that code expecting a
 * no-argument function can run it later. Invoking passes the stored card to the callback and
 * returns Unit.
 */
package ru.evlarex.dorretro.presentation.survey.results.sections.related;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.evlarex.dorretro.presentation.survey.model.SurveyCardUiModel;

public final class SurveyCardAction implements Function0 {
    // Selects which of the merged actions this instance stands for
    public final int variant;
    /**
     * This callback is called with the card as its only argument, and its return value is
     * discarded.
     */
    public final Function1 action;
    public final SurveyCardUiModel card;

    public SurveyCardAction(Function1 action, SurveyCardUiModel card, int variant) {
        this.variant = variant;
        this.action = action;
        this.card = card;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                action.invoke(this.card);
                return Unit.INSTANCE;
            default:
                action.invoke(this.card);
                return Unit.INSTANCE;
        }
    }
}
