/*
 * Holds the arguments for a deferred full-screen in-app composable, so the call can be replayed
 * later with a given Composer. The variant field picks the renderer: 0 calls the custom
 * full-screen, and any other value calls the standard one. Both receive the same UI model,
 * navigation params and navigation callback.
 */
package ru.dorretro.feature.inapp.custom;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.dorretro.core.ui.inapp.InAppNavigationParams;
import ru.dorretro.core.ui.inapp.InAppUiModel;
import ru.dorretro.feature.inapp.fullscreen.InAppFullScreenKt;

public final class FullScreenLambda implements Function2 {
    public final int variant;
    public final InAppUiModel uiModel;
    public final InAppNavigationParams navigationParams;
    public final Function1 navigationCallback;

    /**
     * The fourth int parameter is not stored. Only variant decides the renderer.
     */
    public FullScreenLambda(InAppUiModel inAppUiModel, InAppNavigationParams inAppNavigationParams, Function1 navigationCallback, int i, int variant) {
        this.variant = variant;
        this.uiModel = inAppUiModel;
        this.navigationParams = inAppNavigationParams;
        this.navigationCallback = navigationCallback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument is unboxed only as an Integer. The flags passed on are always
        // derived from the constant 1, not from that value.
        Composer it = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // For example, variant 0 selects InAppCustomFullScreen, while 1, 2 or -1 all fall to
        // InAppFullScreen.
        switch (this.variant) {
            case 0:
                InAppCustomFullScreenKt.InAppCustomFullScreen(this.uiModel, this.navigationParams, this.navigationCallback, it, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                InAppFullScreenKt.InAppFullScreen(this.uiModel, this.navigationParams, this.navigationCallback, it, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        // Function2 must return an Object, so the Kotlin Unit singleton stands in for a void
        // result.
        return Unit.INSTANCE;
    }
}
