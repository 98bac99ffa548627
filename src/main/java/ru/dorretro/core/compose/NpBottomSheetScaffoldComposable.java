/*
 * Restart lambda for NpBottomSheetScaffold. The constructor captures every argument of one call,
 * and invoke re-runs that call with a new Composer in the same argument order. Both changed masks
 * and the default mask travel with it. Before the call, the first mask gets its low bit set and
 * the second is passed through updateChangedFlags as captured.
 */
package ru.dorretro.core.compose;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NpBottomSheetScaffoldComposable implements Function2 {
    /**
     * Sheet body lambda, passed as the first argument.
     */
    public final ComposableLambdaImpl sheetContent;
    public final Modifier modifier;
    public final NpBottomSheetScaffoldState scaffoldState;
    /**
     * Peek height and maximum width are kept as raw floats and forwarded without conversion.
     */
    public final float sheetPeekHeight;
    public final float sheetMaxWidth;
    public final RoundedCornerShape sheetShape;
    /**
     * Colors are kept as packed long values and elevations as floats, all forwarded as given.
     */
    public final long sheetContainerColor;
    public final long sheetContentColor;
    public final float sheetTonalElevation;
    public final float sheetShadowElevation;
    public final boolean sheetSwipeEnabled;
    public final ComposableLambdaImpl topBar;
    public final ComposableLambdaImpl snackbarHost;
    public final SlideMessagePosition messagePosition;
    public final long containerColor;
    public final long contentColor;
    public final ComposableLambdaImpl content;
    /**
     * First and second changed masks of the original call, each run through updateChangedFlags on
     * re-invocation.
     */
    public final int changed;
    public final int changed1;
    /**
     * Default-argument mask, forwarded unchanged.
     */
    public final int defaultFlags;

    public NpBottomSheetScaffoldComposable(ComposableLambdaImpl composableLambdaImpl, Modifier modifier, NpBottomSheetScaffoldState npBottomSheetScaffoldState, float f, float f2, RoundedCornerShape roundedCornerShape, long j, long j2, float f3, float f4, boolean z, ComposableLambdaImpl composableLambdaImpl2, ComposableLambdaImpl composableLambdaImpl3, SlideMessagePosition slideMessagePosition, long j3, long j4, ComposableLambdaImpl composableLambdaImpl4, int i, int i2, int i3) {
        this.sheetContent = composableLambdaImpl;
        this.modifier = modifier;
        this.scaffoldState = npBottomSheetScaffoldState;
        this.sheetPeekHeight = f;
        this.sheetMaxWidth = f2;
        this.sheetShape = roundedCornerShape;
        this.sheetContainerColor = j;
        this.sheetContentColor = j2;
        this.sheetTonalElevation = f3;
        this.sheetShadowElevation = f4;
        this.sheetSwipeEnabled = z;
        this.topBar = composableLambdaImpl2;
        this.snackbarHost = composableLambdaImpl3;
        this.messagePosition = slideMessagePosition;
        this.containerColor = j3;
        this.contentColor = j4;
        this.content = composableLambdaImpl4;
        this.changed = i;
        this.changed1 = i2;
        this.defaultFlags = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The cast and getClass on the second argument make a null or non-Integer value throw; its
        // number is ignored.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        ComposableLambdaImpl sheet = this.sheetContent;
        ComposableLambdaImpl composableLambdaImpl = this.content;
        int i = this.defaultFlags;
        // The argument order must match NpBottomSheetScaffold exactly: several arguments share a
        // type (four floats, four longs), so a swap would still compile but misplace values.
        NpBottomSheetScaffoldKt.NpBottomSheetScaffold(sheet, this.modifier, this.scaffoldState, this.sheetPeekHeight, this.sheetMaxWidth, this.sheetShape, this.sheetContainerColor, this.sheetContentColor, this.sheetTonalElevation, this.sheetShadowElevation, this.sheetSwipeEnabled, this.topBar, this.snackbarHost, this.messagePosition, this.containerColor, this.contentColor, composableLambdaImpl, composer, updatedChanged, updatedChanged1, i);
        return Unit.INSTANCE;
    }
}
