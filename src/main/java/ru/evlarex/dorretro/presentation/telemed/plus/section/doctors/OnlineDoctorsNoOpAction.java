/*
 * Placeholder callback for the online doctors section: every variant, including unknown ones, just
 * returns Unit.INSTANCE without touching any state.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.doctors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OnlineDoctorsNoOpAction implements Function0 {
    public final int variant;

    public OnlineDoctorsNoOpAction(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
