/*
 * Restart lambda for NpStandardBottomSheet. It captures the sheet state, sizes, shape, colors,
 * elevations and content of one call. invoke re-runs that call with the given Composer and a
 * changed mask computed from a fixed 1.
 */
package ru.dorretro.core.compose;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NpStandardBottomSheetComposable implements Function2 {
    public final SheetState sheetState;
    /**
     * Offset and peek height are adjacent floats; swapping them in the call would still compile.
     */
    public final float sheetOffset;
    public final float sheetPeekHeight;
    public final boolean sheetSwipeEnabled;
    public final RoundedCornerShape shape;
    /**
     * Colors are stored as packed long values.
     */
    public final long containerColor;
    public final long contentColor;
    public final float tonalElevation;
    public final float shadowElevation;
    public final ComposableLambdaImpl content;

    public NpStandardBottomSheetComposable(SheetState sheetState, float f, float f2, boolean z, RoundedCornerShape roundedCornerShape, long j, long j2, float f3, float f4, ComposableLambdaImpl composableLambdaImpl, int i) {
        this.sheetState = sheetState;
        this.sheetOffset = f;
        this.sheetPeekHeight = f2;
        this.sheetSwipeEnabled = z;
        this.shape = roundedCornerShape;
        this.containerColor = j;
        this.contentColor = j2;
        this.tonalElevation = f3;
        this.shadowElevation = f4;
        this.content = composableLambdaImpl;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The cast and getClass make a null or non-Integer second argument throw; the number
        // itself is never used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
        ComposableLambdaImpl composableLambdaImpl = this.content;
        // No default mask is passed here; the call ends with the Composer and the changed value.
        NpBottomSheetScaffoldKt.NpStandardBottomSheet(this.sheetState, this.sheetOffset, this.sheetPeekHeight, this.sheetSwipeEnabled, this.shape, this.containerColor, this.contentColor, this.tonalElevation, this.shadowElevation, composableLambdaImpl, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
