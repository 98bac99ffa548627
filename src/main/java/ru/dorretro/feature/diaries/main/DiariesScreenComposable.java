/*
 * Replays DiariesScreen with the stored state and the runtime's Composer when Compose restarts the
 * scope.
 */
package ru.dorretro.feature.diaries.main;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DiariesScreenComposable implements Function2 {
    public final DiariesState state;

    public DiariesScreenComposable(DiariesState state, int changed) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The runtime's changed integer is only null-checked. The forwarded mask is the constant 1
        // after updateChangedFlags, whatever was passed to the constructor.
        DiariesScreenKt.DiariesScreen(this.state, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
