/*
 * Holds the arguments of one BarChartPopupContent call so the Compose runtime can run it again:
 * invoke takes the Composer and an Integer, rebuilds the flags and replays the same call with the
 * stored values.
 */
package ru.dorretro.core.ui.compose.component.chart;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BarChartPopupContentRecomposer implements Function2 {
    public final List items;
    public final float minValue;
    public final float maxValue;
    public final Modifier modifier;
    public final long startColor;
    public final long endColor;
    public final float strokeWidth;
    public final Pair selectedPoint;
    /**
     * Flag bits from the original call; invoke sets bit 0 on top of them before they reach
     * updateChangedFlags.
     */
    public final int $$changed;

    public BarChartPopupContentRecomposer(List list, float f, float f2, Modifier modifier, long j, long j2, float f3, Pair pair, int i) {
        this.items = list;
        this.minValue = f;
        this.maxValue = f2;
        this.modifier = modifier;
        this.startColor = j;
        this.endColor = j2;
        this.strokeWidth = f3;
        this.selectedPoint = pair;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument's value is not used beyond being dereferenced, which throws
        // NullPointerException on null.
        int changed = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
        // The arguments go back in the constructor's order, so the replay draws with the same
        // items, value bounds, colours, stroke width and selected point.
        BarChartWithPopupKt.BarChartPopupContent(items, minValue, maxValue, modifier, startColor, endColor, strokeWidth, selectedPoint, composer, changed);
        return Unit.INSTANCE;
    }
}
