/*
 * Composable lambda that shows a postpone confirmation route built from confirm, dismiss and retry
 * callbacks plus a date-selection callback. Kind 0 calls
 * ACPostponeConfirmationScreenKt.ACPostponeConfirmationRoute, and any other value calls the
 * ADPostponeConfirmationScreenKt route, both with the same four callbacks in the same order. No UI
 * state or modifier is captured, only callbacks.
 */
package ru.dorretro.feature.appointment.clinic.postpone;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.dorretro.feature.appointment.doctor.postpone.ADPostponeConfirmationScreenKt;

public final class PostponeConfirmationScreenContent implements Function2 {
    public final int kind;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final Function0 onRetry;
    public final Function1 onDateSelected;

    public PostponeConfirmationScreenContent(Function0 function0, Function0 function02, Function0 function03, Function1 function1, int i, int i2) {
        this.kind = i2;
        this.onConfirm = function0;
        this.onDismiss = function02;
        this.onRetry = function03;
        this.onDateSelected = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Each branch does its own composer cast and Integer check, so a wrongly typed argument
        // fails only after the kind has been chosen. Any kind other than 0, including negative
        // values, falls to the default branch.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The flags passed are fixed at 1, and the incoming changed value is discarded.
                ACPostponeConfirmationScreenKt.ACPostponeConfirmationRoute(this.onConfirm, this.onDismiss, this.onRetry, this.onDateSelected, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                ADPostponeConfirmationScreenKt.ADPostponeConfirmationRoute(this.onConfirm, this.onDismiss, this.onRetry, this.onDateSelected, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }
}
