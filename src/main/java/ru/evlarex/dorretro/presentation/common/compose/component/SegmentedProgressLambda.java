/*
 * Captures the arguments of SegmentedProgressIndicator so that invoke can call it again with a
 * supplied Composer, returning Unit.
 */
package ru.evlarex.dorretro.presentation.common.compose.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SegmentedProgressLambda implements Function2 {
    public final long activeColor;
    public final float cornerRadius;
    public final long inactiveColor;
    /**
     * Kept as the Function0 itself and passed on as is; nothing is evaluated from it in this
     * class.
     */
    public final Function0 progress;
    public final int steps;
    public final Modifier modifier;
    public final float spacing;

    public SegmentedProgressLambda(Function0 progress, int steps, Modifier modifier, long activeColor, long inactiveColor, float spacing, float cornerRadius, int defaults) {
        this.progress = progress;
        this.steps = steps;
        this.modifier = modifier;
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
        this.spacing = spacing;
        this.cornerRadius = cornerRadius;
    }

    /**
     * No changed mask is stored here. Each call passes the constant 385 through
     * updateChangedFlags, so the mask never depends on how this object was built.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(385);
        float spacing = this.spacing;
        float cornerRadius = this.cornerRadius;
        SegmentedProgressIndicatorKt.SegmentedProgressIndicator(this.progress, this.steps, this.modifier, this.activeColor, this.inactiveColor, spacing, cornerRadius, composer, changed);
        return Unit.INSTANCE;
    }
}
