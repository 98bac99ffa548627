/*
 * Wraps one call to PatientsScreenContent as a Function2 that takes a Composer, so the screen can
 * be drawn again with the same action, modifier and view model.
 */
package ru.evlarex.dorretro.presentation.patients;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PatientsScreenContentLambda implements Function2 {
    public final Function0 action;
    public final Modifier modifier;
    public final PatientsViewModel viewModel;

    public PatientsScreenContentLambda(Function0 action, Modifier modifier, PatientsViewModel patientsViewModel, int i) {
        this.action = action;
        this.modifier = modifier;
        this.viewModel = patientsViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The mask is built from the constant 1, not from a stored field or from the second
        // argument, which is ignored, so every redraw passes the same flags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        PatientsScreenKt.PatientsScreenContent(this.action, this.modifier, this.viewModel, composer, flags);
        return Unit.INSTANCE;
    }
}
