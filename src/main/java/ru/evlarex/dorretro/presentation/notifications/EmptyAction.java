/*
 * Offers a zero-argument callback that does nothing. fileType is stored, but both branches return
 * the same Unit singleton, so instances built with different numbers behave the same.
 */
package ru.evlarex.dorretro.presentation.notifications;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// No-op Function0; every fileType returns Unit
public final class EmptyAction implements Function0 {
    public final int fileType;

    @Override
    public Object invoke() {
        switch (this.fileType) {
            case 0: {
                    Unit unit = Unit.INSTANCE;
                    return unit;
            }
            default: {
                Unit unit = Unit.INSTANCE;
                return unit;
            }
        }
    }

    public EmptyAction(int fileType) {
        super();
        this.fileType = fileType;
    }
}
