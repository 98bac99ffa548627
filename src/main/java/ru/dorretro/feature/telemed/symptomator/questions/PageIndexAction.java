/*
 * Binds a fixed page index to the questions state as a no-argument callback. Kind 0 reports the
 * index to the state's listener through onPageSelected, while any other kind asks the state itself
 * to selectPage.
 */
package ru.dorretro.feature.telemed.symptomator.questions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PageIndexAction implements Function0 {
    public final int kind;
    public final QuestionsStateImpl state;
    /**
     * Captured once at construction and never recomputed from the pager.
     */
    public final int index;

    public PageIndexAction(QuestionsStateImpl state, int i, int i2) {
        this.kind = i2;
        this.state = state;
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        int i2 = this.index;
        QuestionsStateImpl questionsState = this.state;
        switch (i) {
            case 0:
                questionsState.listener.onPageSelected(i2);
                return Unit.INSTANCE;
            default:
                questionsState.selectPage(i2);
                return Unit.INSTANCE;
        }
    }
}
