/*
 * Turns a DraftDoctorUiModel and a Function1 into a no-argument click action. The variant decides
 * whether the callback gets the model's id or the model itself.
 */
package ru.evlarex.dorretro.presentation.telemed.operators;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DraftDoctorClickAction implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final DraftDoctorUiModel model;

    public DraftDoctorClickAction(Function1 callback, DraftDoctorUiModel draftDoctorUiModel, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.model = draftDoctorUiModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Variants 0 and 1 act the same. The id is read from the model when the click
                // fires, not when the action is built.
                Integer num = this.model.getId();
                this.callback.invoke(num);
                return Unit.INSTANCE;
            case 1:
                Integer num2 = this.model.getId();
                this.callback.invoke(num2);
                return Unit.INSTANCE;
            default:
                // Other variants pass the whole DraftDoctorUiModel, so in this case the callback
                // has to accept that type.
                this.callback.invoke(this.model);
                return Unit.INSTANCE;
        }
    }
}
