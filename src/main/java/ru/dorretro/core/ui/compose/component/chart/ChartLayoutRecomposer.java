/*
 * Stores one ChartLayout call and repeats it whenever the Compose runtime asks. The four slots
 * arrive as ComposableLambdaImpl and are cast back to the function types ChartLayout expects:
 * header, body and overlay take two arguments, and footer takes four.
 */
package ru.dorretro.core.ui.compose.component.chart;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ChartLayoutRecomposer implements Function2 {
    public final float spacing;
    public final Modifier modifier;
    public final ComposableLambdaImpl header;
    public final ComposableLambdaImpl body;
    public final ComposableLambdaImpl footer;
    public final ComposableLambdaImpl overlay;
    public final int $$changed;
    /**
     * Kept apart from $$changed and passed on untouched, whereas $$changed gets bit 0 set before
     * the call.
     */
    public final int $$default;

    public ChartLayoutRecomposer(float spacing, Modifier modifier, ComposableLambdaImpl composableLambdaImpl, ComposableLambdaImpl composableLambdaImpl2, ComposableLambdaImpl composableLambdaImpl3, ComposableLambdaImpl composableLambdaImpl4, int changed, int defaults) {
        this.spacing = spacing;
        this.modifier = modifier;
        this.header = composableLambdaImpl;
        this.body = composableLambdaImpl2;
        this.footer = composableLambdaImpl3;
        this.overlay = composableLambdaImpl4;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
        // Each cast throws ClassCastException if a slot object does not implement the matching
        // Function2 or Function4 interface.
        ChartLayoutKt.ChartLayout(spacing, modifier, (Function2) header, (Function2) body, (Function4) footer, (Function2) overlay, composer, changed, $$default);
        return Unit.INSTANCE;
    }
}
