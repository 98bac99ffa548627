/*
 * A Compose restart lambda that replays NavigationBarSpacer with the stored offset, swipe state
 * and modifier whenever it is invoked with a Composer.
 */
package ru.dorretro.feature.subscription.extended.landing;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.dorretro.core.ui.compose.modifier.SwipeableStateCopy;

public final class LandingBottomSheetWrapper implements Function2 {
    public final float offset;
    public final SwipeableStateCopy swipeState;
    public final Modifier modifier;

    /**
     * The trailing int parameter is accepted but not stored, so it has no effect on the replayed
     * call.
     */
    public LandingBottomSheetWrapper(float f, SwipeableStateCopy swipeableStateCopy, Modifier modifier, int i) {
        this.offset = f;
        this.swipeState = swipeableStateCopy;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The change mask is always updateChangedFlags(1); neither the constructor's int nor the
        // Integer argument to invoke influences it.
        ExtendedSubscriptionLandingActivityKt.NavigationBarSpacer(this.offset, this.swipeState, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
