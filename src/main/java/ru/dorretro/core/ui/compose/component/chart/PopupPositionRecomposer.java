/*
 * Stores the arguments of one ChartPopup call, from its position provider and offsets to its
 * dismiss callback and content slot. It repeats the call with those values when the Compose
 * runtime invokes it with a Composer.
 */
package ru.dorretro.core.ui.compose.component.chart;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.dorretro.core.ui.compose.component.chart.popup.ChartPopupPositionProvider;

public final class PopupPositionRecomposer implements Function2 {
    /**
     * The key is typed only as Object, so ChartPopup receives whatever value the caller supplied,
     * null included.
     */
    public final Object key;
    public final ChartPopupPositionProvider positionProvider;
    public final float offsetX;
    public final float offsetY;
    public final long popupColor;
    public final float elevation;
    public final PaddingValuesImpl contentPadding;
    public final Function0 onDismiss;
    public final ComposableLambdaImpl content;
    public final int $$changed;

    public PopupPositionRecomposer(Object obj, ChartPopupPositionProvider chartPopupPositionProvider, float f, float f2, long j, float f3, PaddingValuesImpl paddingValuesImpl, Function0 function0, ComposableLambdaImpl composableLambdaImpl, int i) {
        this.key = obj;
        this.positionProvider = chartPopupPositionProvider;
        this.offsetX = f;
        this.offsetY = f2;
        this.popupColor = j;
        this.elevation = f3;
        this.contentPadding = paddingValuesImpl;
        this.onDismiss = function0;
        this.content = composableLambdaImpl;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The saved flags gain bit 0 before updateChangedFlags; the Integer argument is only
        // dereferenced, so null there throws before the popup is replayed.
        int changed = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
        BarChartWithPopupKt.ChartPopup(key, positionProvider, offsetX, offsetY, popupColor, elevation, contentPadding, onDismiss, content, composer, changed);
        return Unit.INSTANCE;
    }
}
