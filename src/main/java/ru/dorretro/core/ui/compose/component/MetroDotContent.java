/*
 * Restart lambda that replays either MetroDot (kind 0, first constructor) or InfoListDivider (kind
 * 1, second constructor). Both receive the captured colour, modifier, size, changed word and
 * defaults word. The two constructors store the same values and differ only in parameter order and
 * the kind they set, so which composable runs is fixed when the lambda is built.
 */
package ru.dorretro.core.ui.compose.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.dorretro.feature.appointment.component.InfoListDividerKt;

public final class MetroDotContent implements Function2 {
    // Selects which composable this restart lambda calls.
    public final int kind;
    /**
     * Colour packed in a long, forwarded to the callee unchanged.
     */
    public final long $color;
    public final Modifier $modifier;
    public final float $dotSize;
    public final int $$changed;
    public final int $$default;

    public MetroDotContent(long color, Modifier modifier, float dotSize, int changed, int defaults) {
        kind = 0;
        this.$color = color;
        this.$modifier = modifier;
        this.$dotSize = dotSize;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                    // MetroDot takes its arguments in the order size, changed, defaults, colour,
                    // composer, modifier, unlike the constructor. The lowest bit of changed is set
                    // so the replay is not skipped.
                    MetroDotKt.MetroDot($dotSize, changed, this.$$default, this.$color, composer, this.$modifier);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                    long color = this.$color;
                    int defaults = this.$$default;
                    Modifier modifier = this.$modifier;
                    InfoListDividerKt.InfoListDivider($dotSize, changed, defaults, color, composer, modifier);
                    return Unit.INSTANCE;
                }
        }
    }

    public MetroDotContent(Modifier modifier, float dotSize, long color, int changed, int defaults) {
        kind = 1;
        this.$modifier = modifier;
        this.$dotSize = dotSize;
        this.$color = color;
        this.$$changed = changed;
        this.$$default = defaults;
    }
}
