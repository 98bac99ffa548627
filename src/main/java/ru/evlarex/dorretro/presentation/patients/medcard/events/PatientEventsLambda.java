/*
 * Replays PatientEventsTitle with a captured title and Modifier, passing updateChangedFlags(1) as
 * the mask.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.events;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PatientEventsLambda implements Function2 {
    public final String title;
    public final Modifier modifier;

    public PatientEventsLambda(String title, Modifier modifier, int flags) {
        this.title = title;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        PatientEventsScreenKt.PatientEventsTitle(this.title, this.modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
