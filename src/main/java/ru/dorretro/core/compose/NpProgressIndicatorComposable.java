/*
 * Restart lambda for NpProgressIndicatorWithStroke. It captures one call's arguments and, on
 * invoke, re-runs that call with the given Composer, a changed mask built from 1 and the captured
 * default flags.
 */
package ru.dorretro.core.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evlarex.dorretro.presentation.telemed.plus.PlusLambdas;

public final class NpProgressIndicatorComposable implements Function2 {
    public final Function0 content;
    public final Modifier modifier;
    /**
     * Colors are held as packed long values.
     */
    public final long backgroundColor;
    public final long progressColor;
    public final int size;
    public final float backgroundStrokeWidth;
    public final PlusLambdas plusLambdas;
    public final int defaultFlags;

    public NpProgressIndicatorComposable(Function0 function0, Modifier modifier, long j, long j2, int i, float f, PlusLambdas plusLambdas, int i2, int i3) {
        this.content = function0;
        this.modifier = modifier;
        this.backgroundColor = j;
        this.progressColor = j2;
        this.size = i;
        this.backgroundStrokeWidth = f;
        this.plusLambdas = plusLambdas;
        this.defaultFlags = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The cast and getClass make a null or non-Integer second argument throw; the value is
        // otherwise ignored.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Uses a fixed 1 here, not a mask captured from the caller.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        NpProgressIndicatorKt.NpProgressIndicatorWithStroke(this.content, this.modifier, this.backgroundColor, this.progressColor, this.size, this.backgroundStrokeWidth, this.plusLambdas, composer, changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
