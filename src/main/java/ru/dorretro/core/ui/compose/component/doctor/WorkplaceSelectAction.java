/*
 * Wraps the choice of a workplace and one of its services as a no-argument function that hands
 * both to the two-argument onSelect callback.
 */
package ru.dorretro.core.ui.compose.component.doctor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evlarex.domain.common.model.Workplace;
import ru.evlarex.domain.workplace.model.WorkplaceService;

public final class WorkplaceSelectAction implements Function0 {
    public final int kind;
    public final Function2 onSelect;
    public final Workplace workplace;
    public final WorkplaceService service;

    public WorkplaceSelectAction(Function2 onSelect, Workplace workplace, WorkplaceService workplaceService, int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.workplace = workplace;
        this.service = workplaceService;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches make the same call, so kind does not change the outcome; the pair is
        // always passed in workplace, service order.
        switch (this.kind) {
            case 0:
                this.onSelect.invoke(this.workplace, this.service);
                return Unit.INSTANCE;
            default:
                this.onSelect.invoke(this.workplace, this.service);
                return Unit.INSTANCE;
        }
    }
}
