/*
 * Defers one call of a value-change callback with a fixed string, and kind decides how the string
 * is shaped first. Kind 2 sends the string after StringExtensionsKt.digitsOnly. Kind 5 wraps it in
 * StatisticsInfoInput.Money. Kinds 0, 1, 3, 4, 6 and any other value send it unchanged. The
 * callback is a raw Function1, so each caller must pair a kind with a receiver that accepts the
 * type that branch sends.
 */
package ru.dorretro.feature.appointment.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.dorretro.core.ui.extensions.StringExtensionsKt;
import ru.dorretro.core.ui.model.StatisticsInfoInput;

public final class AppointmentInputAction implements Function0 {
    public final int kind;
    public final Function1 onValueChange;
    public final String value;

    public AppointmentInputAction(Function1 onValueChange, String value, int kind) {
        this.kind = kind;
        this.onValueChange = onValueChange;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.onValueChange.invoke(this.value);
                return Unit.INSTANCE;
            case 1:
                this.onValueChange.invoke(this.value);
                return Unit.INSTANCE;
            case 2:
                // Only this kind transforms the text itself, and the receiver gets the result of
                // digitsOnly rather than the captured string.
                this.onValueChange.invoke(StringExtensionsKt.digitsOnly(this.value));
                return Unit.INSTANCE;
            case 3:
                this.onValueChange.invoke(this.value);
                return Unit.INSTANCE;
            case 4:
                this.onValueChange.invoke(this.value);
                return Unit.INSTANCE;
            case 5:
                // This kind sends a StatisticsInfoInput.Money object instead of a String, so its
                // receiver must take that type.
                this.onValueChange.invoke(new StatisticsInfoInput.Money(this.value));
                return Unit.INSTANCE;
            case 6:
                this.onValueChange.invoke(this.value);
                return Unit.INSTANCE;
            default:
                this.onValueChange.invoke(this.value);
                return Unit.INSTANCE;
        }
    }
}
