/*
 * Replays BtnSuccessScreenKt.IconText with a stored string, an integer resource value and a
 * modifier when Compose restarts the scope. The runtime's Composer is passed through, while its
 * changed integer is only null-checked. The stored change bits go out with bit 0 set, and the
 * default flags go out as captured.
 */
package ru.dorretro.feature.appointment.screen.success.btn;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BtnSuccessComposable implements Function2 {
    public final String text;
    public final int textRes;
    public final Modifier modifier;
    public final int changed;
    public final int defaultFlags;

    /**
     * The constructor takes text last, but the IconText call takes it first. Callers must follow
     * this order, not the call's.
     */
    public BtnSuccessComposable(int textRes, int changed, int defaultFlags, Modifier modifier, String text) {
        this.text = text;
        this.textRes = textRes;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        String text = this.text;
        int textRes = this.textRes;
        Modifier modifier = this.modifier;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        BtnSuccessScreenKt.IconText(text, textRes, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
