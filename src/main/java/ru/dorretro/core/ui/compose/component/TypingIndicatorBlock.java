/*
 * Stores the arguments of one AnimatedTypingIndicator call, with a modifier, dot count, dot size
 * and spacing, so the runtime can run it again with the Composer passed to invoke. invoke returns
 * Unit.
 */
package ru.dorretro.core.ui.compose.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TypingIndicatorBlock implements Function2 {
    public final int dotCount;
    public final float dotSpacing;
    public final int defaults;
    public final Modifier modifier;
    public final float dotSize;
    public final int changed;

    public TypingIndicatorBlock(Modifier modifier, int dotCount, float dotSize, float dotSpacing, int defaults, int changed) {
        this.modifier = modifier;
        this.dotCount = dotCount;
        this.dotSize = dotSize;
        this.dotSpacing = dotSpacing;
        this.defaults = defaults;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The stored flags get their low bit set and are remapped. The defaults mask is passed
        // unchanged, after the spacing and before the Composer.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        float dotSpacing = this.dotSpacing;
        int defaults = this.defaults;
        AnimatedTypingIndicatorKt.AnimatedTypingIndicator(this.modifier, this.dotCount, this.dotSize, dotSpacing, defaults, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
