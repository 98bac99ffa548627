/*
 * Click handler that passes the service of one captured list item to the onSelect callback. Both
 * kind branches do exactly the same thing, so kind does not change the result.
 */
package ru.dorretro.feature.appointment.clinic.selectservice;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.evlarex.domain.services.model.SelectClinicServiceItem;

public final class SelectClinicServiceItemClickAction implements Function0 {
    public final int kind;
    public final Function1 onSelect;
    public final SelectClinicServiceItem item;

    public SelectClinicServiceItemClickAction(Function1 function1, SelectClinicServiceItem selectClinicServiceItem, int i) {
        this.kind = i;
        this.onSelect = function1;
        this.item = selectClinicServiceItem;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // item.service is read when invoke runs, so the callback gets whatever the item
                // holds at click time. The return value of onSelect is discarded.
                this.onSelect.invoke(this.item.service);
                return Unit.INSTANCE;
            default:
                this.onSelect.invoke(this.item.service);
                return Unit.INSTANCE;
        }
    }
}
