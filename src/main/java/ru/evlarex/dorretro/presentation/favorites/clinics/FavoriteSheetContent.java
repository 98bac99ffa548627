/*
 * Turns a sheet state, a state flow, a dismiss callback, padding and a modifier into a
 * two-argument callable for Compose, and forwards all five to one of two sheet composables chosen
 * by screenIndex. Index 0 goes to the function in this package, and every other value goes to the
 * one in the doctors package. Both targets receive the same values in the same order.
 */
package ru.evlarex.dorretro.presentation.favorites.clinics;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

import ru.evlarex.dorretro.presentation.favorites.doctors.FavoriteDoctorsScreenKt;

public final class FavoriteSheetContent implements Function2 {
    /**
     * Only 0 is special. The value 1, negative numbers and anything else all reach the default
     * branch.
     */
    public final int screenIndex;
    public final SheetState sheetState;
    public final StateFlow stateFlow;
    public final Function0 onDismiss;
    public final PaddingValuesImpl contentPadding;
    public final Modifier modifier;

    public FavoriteSheetContent(SheetState sheetState, StateFlow stateFlow, Function0 onDismiss,
            PaddingValuesImpl contentPadding, Modifier modifier, int changed, int screenIndex) {
        this.screenIndex = screenIndex;
        this.sheetState = sheetState;
        this.stateFlow = stateFlow;
        this.onDismiss = onDismiss;
        this.contentPadding = contentPadding;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Unlike the other wrappers here, the composer cast and the flag check happen inside each
        // branch, so they run only for the chosen case. Both branches pass updateChangedFlags(1).
        switch (this.screenIndex) {
            case 0: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                FavoriteClinicsScreenKtKt.CancelClinicUnfavoriteBottomSheet(this.sheetState, this.stateFlow, this.onDismiss, this.contentPadding, this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                FavoriteDoctorsScreenKt.cancelDoctorUnfavoriteBottomSheet(this.sheetState, this.stateFlow, this.onDismiss, this.contentPadding, this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
