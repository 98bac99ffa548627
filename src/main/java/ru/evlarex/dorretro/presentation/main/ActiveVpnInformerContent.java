/*
 * Wraps the host view's Content composable as a two-argument function, so a recompose scope can
 * call it again with a Composer and change flags.
 */
package ru.evlarex.dorretro.presentation.main;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActiveVpnInformerContent implements Function2 {
    public final ActiveVpnInformerHostView hostView;

    public ActiveVpnInformerContent(ActiveVpnInformerHostView hostView, int changed) {
        this.hostView = hostView;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int i = ActiveVpnInformerHostView.$stable;
        // invoke always passes flags derived from the constant 1 to Content, whatever value
        // arrived in changedArg.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        this.hostView.Content(composer, changed);
        return Unit.INSTANCE;
    }
}
