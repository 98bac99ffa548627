/*
 * Acts as a no-argument Kotlin function that only returns Unit.INSTANCE, so invoking it has no
 * side effect whatever kind it holds.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.requests.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AppFeedbackRequestsUiLambda implements Function0 {
    public final int kind;

    public AppFeedbackRequestsUiLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 0, 1, 2 and any other value each return the same Unit.INSTANCE.
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
