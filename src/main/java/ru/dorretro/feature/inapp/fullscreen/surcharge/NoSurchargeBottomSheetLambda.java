/*
 * Holds every argument that NoSurchargeBottomSheetKt.NoSurchargeBottomSheet needs so that a
 * Composer can call it again. These are the input, the loading and enabled flags, the ui state,
 * the event, the back and confirm callbacks and the modifier. It also keeps two masks from the
 * caller and replays them on each invocation.
 */
package ru.dorretro.feature.inapp.fullscreen.surcharge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.dorretro.core.ui.model.UiEvent;
import ru.dorretro.core.ui.model.UiState;

public final class NoSurchargeBottomSheetLambda implements Function2 {
    /**
     * The caller's changed flags. invoke sets the lowest bit before updateChangedFlags, so 4
     * becomes 5.
     */
    public final int changed;
    /**
     * Passed through untouched as the last argument, unlike changed, which is adjusted.
     */
    public final int changedMask;
    public final UiEvent event;
    public final NoSurchargeInput input;
    public final boolean isEnabled;
    public final boolean isLoading;
    public final Function0 onBack;
    public final Function0 onConfirm;
    public final Modifier modifier;
    public final UiState uiState;

    /**
     * The two trailing ints must be given as changed, then changedMask. Both are int, so a swap
     * still compiles.
     */
    public NoSurchargeBottomSheetLambda(NoSurchargeInput input, boolean isLoading, boolean isEnabled, UiState uiState, UiEvent event, Function0 onBack, Function0 onConfirm, Modifier modifier, int changed, int changedMask) {
        this.input = input;
        this.isLoading = isLoading;
        this.isEnabled = isEnabled;
        this.uiState = uiState;
        this.event = event;
        this.onBack = onBack;
        this.onConfirm = onConfirm;
        this.modifier = modifier;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        NoSurchargeInput noSurchargeInput = this.input;
        boolean isLoading = this.isLoading;
        boolean isEnabled = this.isEnabled;
        Modifier modifier = this.modifier;
        int changedMask = this.changedMask;
        NoSurchargeBottomSheetKt.NoSurchargeBottomSheet(noSurchargeInput, isLoading, isEnabled, this.uiState, this.event, this.onBack, this.onConfirm, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), changedMask);
        return Unit.INSTANCE;
    }
}
