/*
 * Retry callback for the subscription screen: invoke calls reload on the stored view model and
 * returns Unit, and both kind branches make that same call.
 */
package ru.evlarex.dorretro.presentation.telemed.plus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DorretroPlusRetryAction implements Function0 {
    public final int kind;
    public final DorretroPlusViewModel model;

    public DorretroPlusRetryAction(DorretroPlusViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.model.reload();
                return Unit.INSTANCE;
            default:
                this.model.reload();
                return Unit.INSTANCE;
        }
    }
}
