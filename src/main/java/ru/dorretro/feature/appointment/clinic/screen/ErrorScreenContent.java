/*
 * Composable lambda that renders an error screen for a captured Throwable, with retry and back
 * callbacks, a modifier and padding. Kind 0 draws ACErrorScreenKt.ACErrorScreen, and any other
 * value draws ADErrorScreenKt.ADErrorScreen. Both receive the same five values in the same order,
 * plus a fixed flags constant.
 */
package ru.dorretro.feature.appointment.clinic.screen;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.dorretro.feature.appointment.doctor.screen.ADErrorScreenKt;

public final class ErrorScreenContent implements Function2 {
    public final int kind;
    public final Throwable error;
    public final Function0 onRetry;
    public final Function0 onBack;
    public final Modifier modifier;
    public final PaddingValues padding;

    public ErrorScreenContent(Throwable th, Function0 onRetry, Function0 onBack, Modifier modifier, PaddingValues paddingValues, int i, int kind) {
        this.kind = kind;
        this.error = th;
        this.onRetry = onRetry;
        this.onBack = onBack;
        this.modifier = modifier;
        this.padding = paddingValues;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        // Any kind other than 0, including negative values, takes the default branch.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The flags are the constant 3073 rather than the incoming value, so every
                // recomposition hands the screen the same flags.
                ACErrorScreenKt.ACErrorScreen(this.error, this.onRetry, this.onBack, this.modifier, this.padding, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
                return unit;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ADErrorScreenKt.ADErrorScreen(this.error, this.onRetry, this.onBack, this.modifier, this.padding, composer2, RecomposeScopeImplKt.updateChangedFlags(3073));
                return unit;
        }
    }
}
