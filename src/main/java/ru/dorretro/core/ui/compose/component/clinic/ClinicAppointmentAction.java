/*
 * Wraps a click on an appointment control as a no-argument function, where kind picks which value
 * is read from the content's data and handed to onSelect. Kinds 0 and 2 read the waiting-list flag
 * from AppointmentMode.Btn. Kind 1 reads the Phone from AppointmentMode.Call. Any other kind reads
 * that phone's number string.
 */
package ru.dorretro.core.ui.compose.component.clinic;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.evlarex.domain.common.model.AppointmentMode;
import ru.evlarex.domain.common.model.Phone;
import ru.dorretro.core.ui.model.UiState;

public final class ClinicAppointmentAction implements Function0 {
    public final int kind;
    public final Function1 onSelect;
    public final UiState.Content content;

    public ClinicAppointmentAction(UiState.Content content, Function1 onSelect, int kind) {
        this.kind = kind;
        this.content = content;
        this.onSelect = onSelect;
    }

    /**
     * Sets the same fields as the other constructor; only the parameter order differs.
     */
    public ClinicAppointmentAction(Function1 onSelect, UiState.Content content, int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The cast requires the content's data to be AppointmentMode.Btn; any other data
                // type throws ClassCastException here, and the same holds for the Call casts
                // below.
                Boolean bool = ((AppointmentMode.Btn) this.content.getData()).isWaitingList();
                this.onSelect.invoke(bool);
                return Unit.INSTANCE;
            case 1:
                Phone phone = ((AppointmentMode.Call) this.content.getData()).getPhone();
                // A null phone means onSelect is not called at all and the click has no effect.
                if (phone != null) {
                    this.onSelect.invoke(phone);
                }
                return Unit.INSTANCE;
            case 2:
                Boolean bool2 = ((AppointmentMode.Btn) this.content.getData()).isWaitingList();
                this.onSelect.invoke(bool2);
                return Unit.INSTANCE;
            default:
                Phone phone2 = ((AppointmentMode.Call) this.content.getData()).getPhone();
                if (phone2 != null) {
                    String number = phone2.getNumber();
                    // onSelect runs only when both the phone and its number are non-null, and it
                    // receives the String rather than the Phone object.
                    if (number != null) {
                        this.onSelect.invoke(number);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
