/*
 * Restart lambda for the bottom sheet scaffold layout. It holds the modifier, four composable
 * slots, a message position, two colour values and the changed mask. On invoke it repeats the
 * layout call with them and the supplied Composer, leaving the second argument unread.
 */
package ru.dorretro.core.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BottomSheetScaffoldContent implements Function2 {
    public final ComposableLambdaImpl firstSlot;
    public final ComposableLambdaImpl secondSlot;
    public final ComposableLambdaImpl thirdSlot;
    public final SlideMessagePosition slideMessagePosition;
    /**
     * The colours are kept as raw long values, as the layout takes them, and are forwarded without
     * conversion.
     */
    public final long firstColor;
    public final Modifier modifier;
    public final ComposableLambdaImpl fourthSlot;
    public final long secondColor;
    public final int changed;

    public BottomSheetScaffoldContent(Modifier modifier, ComposableLambdaImpl firstSlot, ComposableLambdaImpl secondSlot,
                                      ComposableLambdaImpl thirdSlot, ComposableLambdaImpl fourthSlot, SlideMessagePosition slideMessagePosition, long firstColor, long secondColor,
                                      int changed) {
        this.modifier = modifier;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.fourthSlot = fourthSlot;
        this.slideMessagePosition = slideMessagePosition;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // The slot order must match the layout's parameter order, because all four slots share one
        // type and a swap would still compile. The mask gets its low bit set before
        // updateChangedFlags.
        NpBottomSheetScaffoldKt.BottomSheetScaffoldLayout(modifier, firstSlot, secondSlot, thirdSlot, fourthSlot, slideMessagePosition, firstColor, secondColor, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
