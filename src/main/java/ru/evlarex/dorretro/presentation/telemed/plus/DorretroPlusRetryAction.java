package ru.evlarex.dorretro.presentation.telemed.plus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Both kinds trigger a full reload of the view model.
 */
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
                DorretroPlusViewModel dorretroPlusViewModel = this.model;
                // Reading INITIAL_VALUE has no effect on the reload.
                int i = DorretroPlusViewModel.INITIAL_VALUE;
                dorretroPlusViewModel.reload();
                return Unit.INSTANCE;
            default:
                DorretroPlusViewModel dorretroPlusViewModel2 = this.model;
                int i2 = DorretroPlusViewModel.INITIAL_VALUE;
                dorretroPlusViewModel2.reload();
                return Unit.INSTANCE;
        }
    }
}
