/*
 * Holds the arguments of one BarChart call so that the chart can be drawn again later with a
 * Composer supplied at that time. invoke casts its first argument to Composer. It unboxes the
 * Integer second argument only as a type check. It forwards every stored value unchanged to
 * BarChartKt.BarChart.
 */
package ru.dorretro.core.ui.compose.component.chart.barchart;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BarChartLambda implements Function2 {
    public final float barWidth;
    public final Modifier modifier;
    public final float minValue;
    public final float maxValue;
    public final Function1 onBarClick;
    public final ComposableLambdaImpl content;
    public final int changed;
    public final int changedDefault;

    /**
     * All fields are final and set once here, so every invoke repeats the same call with the same
     * values.
     */
    public BarChartLambda(float f, Modifier modifier, float f2, float f3, Function1 function1, ComposableLambdaImpl composableLambdaImpl, int i, int i2) {
        this.barWidth = f;
        this.modifier = modifier;
        this.minValue = f2;
        this.maxValue = f3;
        this.onBarClick = function1;
        this.content = composableLambdaImpl;
        this.changed = i;
        this.changedDefault = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 of the stored changed mask is set before updateChangedFlags normalises it, while
        // changedDefault is forwarded exactly as stored.
        int a2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComposableLambdaImpl composableLambdaImpl = this.content;
        int i = this.changedDefault;
        BarChartKt.BarChart(this.barWidth, this.modifier, this.minValue, this.maxValue, this.onBarClick, composableLambdaImpl, composer, a2, i);
        return Unit.INSTANCE;
    }
}
