/*
 * Replays InteractionsEffect with the stored interaction source and click callback when called
 * with a Composer and an Integer. The flags passed on always come from the constant 7 through
 * updateChangedFlags, whatever Integer the caller supplies.
 */
package ru.dorretro.feature.appointment.component;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PatientsActionLambda implements Function2 {
    public final MutableInteractionSource interactionSource;
    public final Function0 onClick;

    public PatientsActionLambda(MutableInteractionSource mutableInteractionSource, Function0 function0, int i) {
        this.interactionSource = mutableInteractionSource;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        ((Integer)obj2).intValue();
        AppointmentPatientsKt.InteractionsEffect(this.interactionSource, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
