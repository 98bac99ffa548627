/*
 * A Compose restart lambda whose single stored value is cast according to kind. A kind of 0 treats
 * the value as a Modifier and renders Logo. Any other kind treats it as a Function0 and renders
 * ExtendedSubscriptionLandingScreen.
 */
package ru.dorretro.feature.subscription.extended.landing;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LandingContentWrapper implements Function2 {
    public final  int kind;
    public final Object value;

    /**
     * The middle parameter i is ignored and the last one, i2, becomes kind, so callers must pass
     * the selector last.
     */
    public LandingContentWrapper(Object obj, int i, int i2) {
        this.kind = i2;
        this.value = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Logo receives updateChangedFlags(7) while the screen branch receives
                // updateChangedFlags(1); both are constants that do not depend on the Integer
                // argument.
                ExtendedSubscriptionLandingActivityKt.Logo((Modifier) this.value, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ExtendedSubscriptionLandingActivityKt.ExtendedSubscriptionLandingScreen((Function0) this.value, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
