/*
 * Turns a tariff selection into a no-argument action. When invoked, it reads the tariff's id and
 * passes it to the stored onSelect callback, then returns Unit.
 */
package ru.dorretro.core.ui.compose.component.paywall;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.dorretro.core.ui.model.TariffUiModel;

/**
 * The tariff and the callback are captured when the object is built, so each click reports the id
 * that tariff has at the moment of invocation.
 */
public final class TariffSelectAction implements Function0 {
    public final int kind;
    public final TariffUiModel tariff;
    public final Function1 onSelect;

    public TariffSelectAction(Function1 onSelect, TariffUiModel tariff, int kind) {
        this.kind = kind;
        this.tariff = tariff;
        this.onSelect = onSelect;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        TariffUiModel tariff = this.tariff;
        Function1 onSelect = this.onSelect;
        // Every branch does the same two steps, so the kind value does not change the result. A
        // null tariff throws NullPointerException, and a null id is passed to onSelect as null.
        switch (kind) {
            case 0: {
                Integer tariffId = tariff.getId();
                onSelect.invoke(tariffId);
                return Unit.INSTANCE;
            }
            case 1: {
                Integer tariffId = tariff.getId();
                onSelect.invoke(tariffId);
                return Unit.INSTANCE;
            }
            default: {
                Integer tariffId = tariff.getId();
                onSelect.invoke(tariffId);
                return Unit.INSTANCE;
            }
        }
    }
}
