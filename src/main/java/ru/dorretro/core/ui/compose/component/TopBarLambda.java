/*
 * Replays one of three pieces: a banner header, a full-screen layout with a pinned bottom slot, or
 * a top bar navigation icon. It keeps two untyped fields whose types depend on the constructor.
 * Each constructor's argument types fix the variant, and invoke casts first and second back to
 * match.
 */
package ru.dorretro.core.ui.compose.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.dorretro.core.compose.NpTopAppBarDefaults;

public final class TopBarLambda
implements Function2 {
    // Selects which composable this lambda restarts.
    public final int variant;
    public final Object first;
    public final Modifier modifier;
    public final Object second;

    /**
     * Two ComposableLambdaImpl values give variant 1; first is handed to the layout ahead of
     * second.
     */
    public TopBarLambda(ComposableLambdaImpl composableLambdaImpl, Modifier modifier, ComposableLambdaImpl composableLambdaImpl2, int n) {
        this.variant = 1;
        this.first = composableLambdaImpl;
        this.modifier = modifier;
        this.second = composableLambdaImpl2;
    }

    /**
     * ImageVector plus Function0 give variant 2, which is served by the default branch.
     */
    public TopBarLambda(ImageVector imageVector, Function0 function0, Modifier modifier, int n) {
        this.variant = 2;
        NpTopAppBarDefaults defaults = NpTopAppBarDefaults.INSTANCE;
        this.first = imageVector;
        this.second = function0;
        this.modifier = modifier;
    }

    /**
     * Two Strings give variant 0, the header, receiving first and second in that order.
     */
    public TopBarLambda(String string, String string2, Modifier modifier, int n) {
        this.variant = 0;
        this.first = string;
        this.second = string2;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Modifier modifier = this.modifier;
        Object second = this.second;
        Object first = this.first;
        int variant = this.variant;
        Composer composer = (Composer)object;
        switch (variant) {
            case 0: {
                // Each branch uses its own constant, 385, 391 or 7, instead of the trailing int
                // constructor argument, so every call of a given variant passes the same flags.
                int flags = RecomposeScopeImplKt.updateChangedFlags(385);
                String subtitle = (String)second;
                DiariesRecommendationsBannerKt.BannerHeader((String)first, subtitle, modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 1:
                // The argument order is flags, composer, first, second, modifier, so the two
                // lambda slots follow the order used in the constructor.
                FullScreenBottomPinnedLayoutKt.FullScreenBottomPinnedLayout(RecomposeScopeImplKt.updateChangedFlags(391), composer, (ComposableLambdaImpl)first, (ComposableLambdaImpl)second, modifier);
                return Unit.INSTANCE;
            // Any variant other than 0 or 1 draws the navigation icon; 2 is the only other value a
            // constructor sets.
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(7);
                NpTopAppBarDefaults defaults = NpTopAppBarDefaults.INSTANCE;
                NpTopAppBarDefaultsExtKt.NavigationIcon((ImageVector)first, (Function0)second, modifier, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
