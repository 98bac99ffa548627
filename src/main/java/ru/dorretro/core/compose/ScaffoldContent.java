/*
 * Restart lambda for two scaffold composables with the same parameter list, a current one and a
 * legacy one. It stores the mode, snackbar position and content, three slots, window insets, two
 * flags and the content lambda. On invoke it repeats the chosen scaffold call with the supplied
 * Composer. The variant passed to the constructor picks the target, and the second invoke argument
 * is not read.
 */
package ru.dorretro.core.compose;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScaffoldContent implements Function2 {
    public final ComposableLambdaImpl firstSlot;
    public final ComposableLambdaImpl thirdSlot;
    public final SlideMessagePosition snackbarPosition;
    /**
     * Forwarded as the first argument of either scaffold and not interpreted here.
     */
    public final int mode;
    public final Function2 snackbarContent;
    public final ComposableLambdaImpl secondSlot;
    /**
     * Passed unchanged to the scaffold, which receives the insets the original call was given.
     */
    public final WindowInsets windowInsets;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final ComposableLambdaImpl content;
    // 0 restarts the legacy scaffold, 1 the current scaffold
    public final int variant;

    public ScaffoldContent(int mode, SlideMessagePosition snackbarPosition, Function2 snackbarContent, ComposableLambdaImpl firstSlot, ComposableLambdaImpl secondSlot, ComposableLambdaImpl thirdSlot,
                           WindowInsets windowInsets, boolean firstFlag, boolean secondFlag, ComposableLambdaImpl content, int defaultsChanged, int variant) {
        // Stored as given. Any value other than 1, not only 0, takes the legacy branch.
        this.variant = variant;
        this.mode = mode;
        this.snackbarPosition = snackbarPosition;
        this.snackbarContent = snackbarContent;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.windowInsets = windowInsets;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.variant) {
            case 1: {
                // Restarts with only the force-recompose bit set
                NpScaffoldKt.NpScaffold(mode, snackbarPosition, snackbarContent, firstSlot, secondSlot, thirdSlot, windowInsets, firstFlag, secondFlag, content, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                // The legacy scaffold receives the same arguments in the same order as the current
                // one, so only the target differs between the branches.
                NpLegacyScaffoldKt.NpLegacyScaffold(mode, snackbarPosition, snackbarContent, firstSlot, secondSlot, thirdSlot, windowInsets, firstFlag, secondFlag, content, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
