/*
 * Composable lambda that draws a full postpone confirmation screen from a UI state, four callbacks
 * and padding. Kind chooses the screen function: 0 goes to ACPostponeConfirmationScreenKt, and any
 * other value goes to ADPostponeConfirmationScreenKt. Every captured value is forwarded unchanged
 * and in the same order, so both targets must keep the same parameter list.
 */
package ru.dorretro.feature.appointment.clinic.postpone;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.dorretro.core.ui.model.UiState;
import ru.dorretro.feature.appointment.doctor.postpone.ADPostponeConfirmationScreenKt;

public final class PostponeConfirmationFullContent implements Function2 {
    public final int kind;
    public final UiState state;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final Function0 onRetry;
    public final Function0 onBack;
    public final PaddingValues padding;
    /**
     * Holds the caller's changed flags. invoke ORs in 1 before handing them to updateChangedFlags,
     * so the lowest bit is always set; for example, 6 becomes 7 before that call.
     */
    public final int flags;

    public PostponeConfirmationFullContent(UiState uiState, Function0 function0, Function0 function02, Function0 function03, Function0 function04, PaddingValues paddingValues, int i, int i2) {
        this.kind = i2;
        this.state = uiState;
        this.onConfirm = function0;
        this.onCancel = function02;
        this.onRetry = function03;
        this.onBack = function04;
        this.padding = paddingValues;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                ACPostponeConfirmationScreenKt.ACPostponeConfirmationScreen(this.state, this.onConfirm, this.onCancel, this.onRetry, this.onBack, this.padding, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return unit;
            default:
                ADPostponeConfirmationScreenKt.ADPostponeConfirmationScreen(this.state, this.onConfirm, this.onCancel, this.onRetry, this.onBack, this.padding, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return unit;
        }
    }
}
