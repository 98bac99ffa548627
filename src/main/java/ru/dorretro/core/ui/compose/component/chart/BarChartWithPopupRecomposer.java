/*
 * Captures every argument of one BarChartWithPopup call, including the shared BarChartPopupState
 * and three composable slots, and replays that call when the Compose runtime invokes it with a
 * Composer. The composable lambdas are passed on as they are, so the replay draws the same title,
 * popup and chart content.
 */
package ru.dorretro.core.ui.compose.component.chart;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BarChartWithPopupRecomposer implements Function2 {
    /**
     * This is the same state object the original call received, so the replay sees whatever the
     * state holds at that moment.
     */
    public final BarChartPopupState state;
    public final Modifier modifier;
    public final float spacing;
    public final ComposableLambdaImpl titleContent;
    public final ComposableLambdaImpl popupContent;
    public final ComposableLambdaImpl chartContent;
    public final PaddingValuesImpl contentPadding;
    public final float barWidth;
    public final long barColor;
    public final float cornerRadius;
    public final int $$changed;

    public BarChartWithPopupRecomposer(BarChartPopupState barChartPopupState, Modifier modifier, float f, ComposableLambdaImpl composableLambdaImpl, ComposableLambdaImpl composableLambdaImpl2, ComposableLambdaImpl composableLambdaImpl3, PaddingValuesImpl paddingValuesImpl, float f2, long j, float f3, int i) {
        this.state = barChartPopupState;
        this.modifier = modifier;
        this.spacing = f;
        this.titleContent = composableLambdaImpl;
        this.popupContent = composableLambdaImpl2;
        this.chartContent = composableLambdaImpl3;
        this.contentPadding = paddingValuesImpl;
        this.barWidth = f2;
        this.barColor = j;
        this.cornerRadius = f3;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the saved flags before updateChangedFlags runs; the Integer argument
        // plays no part beyond being dereferenced, so null there throws.
        int changed = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
        BarChartWithPopupKt.BarChartWithPopup(state, modifier, spacing, titleContent, popupContent, chartContent, contentPadding, barWidth, barColor, cornerRadius, composer, changed);
        return Unit.INSTANCE;
    }
}
