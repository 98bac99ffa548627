/*
 * Restart lambda that replays PlusLogo with the captured left and right colours and modifier. It
 * sets the lowest bit of the stored changed word so the replay is forced rather than skipped.
 */
package ru.dorretro.core.ui.compose.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlusLogoContent implements Function2 {
    public final long $colorLeft;
    public final long $colorRight;
    public final Modifier $modifier;
    public final int $$changed;

    /**
     * Note the parameter order: changed comes first here but last in the PlusLogo call.
     */
    public PlusLogoContent(int changed, long colorLeft, long colorRight, Modifier modifier) {
        this.$colorLeft = colorLeft;
        this.$colorRight = colorRight;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
        long colorRight = this.$colorRight;
        Modifier modifier = this.$modifier;
        DorretroPlusLogoKt.PlusLogo(this.$colorLeft, colorRight, modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
