/*
 * Restart lambda for NpScaffold. It holds the arguments of one call and, on invoke, repeats that
 * call in the same parameter order. It passes the given Composer, the two captured changed masks
 * and the default mask.
 */
package ru.dorretro.core.compose;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NpScaffoldComposable implements Function2 {
    public final Modifier modifier;
    /**
     * Main content lambda, passed as the second argument.
     */
    public final Function2 content;
    public final ComposableLambdaImpl topBarTransparent;
    public final ComposableLambdaImpl bottomBarTransparent;
    public final SlideMessagePosition messagePosition;
    public final ComposableLambdaImpl snackbarHost;
    /**
     * An int forwarded as the seventh argument without conversion.
     */
    public final int windowInsetsPaddingValues;
    /**
     * Colors as packed long values, forwarded as given.
     */
    public final long backgroundColor;
    public final long contentColor;
    public final WindowInsets windowInsets;
    /**
     * Two adjacent booleans: swapping them would still compile, so their order must stay bottom
     * then top, as in the call.
     */
    public final boolean bottomBarEnabled;
    public final boolean topBarEnabled;
    public final ComposableLambdaImpl floatingActionTransparent;
    /**
     * Captured changed masks: invoke sets the low bit on changed only, and changed1 goes through
     * updateChangedFlags as captured.
     */
    public final int changed;
    public final int changed1;
    public final int defaultFlags;

    public NpScaffoldComposable(Modifier modifier, Function2 function2, ComposableLambdaImpl composableLambdaImpl, ComposableLambdaImpl composableLambdaImpl2, SlideMessagePosition slideMessagePosition, ComposableLambdaImpl composableLambdaImpl3, int i, long j, long j2, WindowInsets windowInsets, boolean z, boolean z2, ComposableLambdaImpl composableLambdaImpl4, int i2, int i3, int i4) {
        this.modifier = modifier;
        this.content = function2;
        this.topBarTransparent = composableLambdaImpl;
        this.bottomBarTransparent = composableLambdaImpl2;
        this.messagePosition = slideMessagePosition;
        this.snackbarHost = composableLambdaImpl3;
        this.windowInsetsPaddingValues = i;
        this.backgroundColor = j;
        this.contentColor = j2;
        this.windowInsets = windowInsets;
        this.bottomBarEnabled = z;
        this.topBarEnabled = z2;
        this.floatingActionTransparent = composableLambdaImpl4;
        this.changed = i2;
        this.changed1 = i3;
        this.defaultFlags = i4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A null or non-Integer second argument throws at the cast or getClass; its value is
        // ignored.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        ComposableLambdaImpl floatingAction = this.floatingActionTransparent;
        int i = this.defaultFlags;
        // Must keep NpScaffold's parameter order: the thirteen captured arguments come first, then
        // the Composer, the two updated masks and the default mask.
        NpScaffoldKt.NpScaffold(this.modifier, this.content, this.topBarTransparent, this.bottomBarTransparent, this.messagePosition, this.snackbarHost, this.windowInsetsPaddingValues, this.backgroundColor, this.contentColor, this.windowInsets, this.bottomBarEnabled, this.topBarEnabled, floatingAction, composer, updatedChanged, updatedChanged1, i);
        return Unit.INSTANCE;
    }
}
