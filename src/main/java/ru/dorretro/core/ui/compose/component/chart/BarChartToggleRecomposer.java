/*
 * Replays a BarChartToggle call with the captured progress, selection, click callback and modifier
 * each time the Compose runtime invokes it with a Composer.
 */
package ru.dorretro.core.ui.compose.component.chart;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BarChartToggleRecomposer implements Function2 {
    public final float progress;
    public final boolean selected;
    public final Function0 onClick;
    public final Modifier modifier;

    public BarChartToggleRecomposer(float f, boolean z, Function0 function0, Modifier modifier, int i) {
        this.progress = f;
        this.selected = z;
        this.onClick = function0;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags come from the constant 1 alone, so no change bits from the original call are
        // carried into the replay.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        BarChartWithPopupKt.BarChartToggle(progress, selected, onClick, modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
