/*
 * Replays a NavHost call, using the overload that takes a graph, with the stored controller,
 * graph, modifier, alignment and five Function1 values, then returns Unit. All three variant
 * branches, including the default, make the same call with the same fields, so the variant value
 * does not change the result. The int field onRight holds the saved changed flags that each branch
 * combines with 1.
 */
package androidx.navigation.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NavHostContent implements Function2 {
    public final int variant;
    public final NavHostController controller;
    public final NavGraph graph;
    public final Modifier modifier;
    public final Alignment alignment;
    public final Function1 onBuild;
    public final Function1 onEnter;
    public final Function1 onExit;
    public final Function1 route;
    public final Function1 onBack;
    /**
     * Though named like a callback, this is an int of saved changed flags; each branch ORs it with
     * 1 before updateChangedFlags, so 4 becomes 5.
     */
    public final int onRight;

    public NavHostContent(NavHostController controller, NavGraph graph, Modifier modifier, Alignment alignment, Function1 onBuild, Function1 onEnter, Function1 onExit, Function1 route, Function1 onBack, int onRight, int variant) {
        this.variant = variant;
        this.controller = controller;
        this.graph = graph;
        this.modifier = modifier;
        this.alignment = alignment;
        this.onBuild = onBuild;
        this.onEnter = onEnter;
        this.onExit = onExit;
        this.route = route;
        this.onBack = onBack;
        this.onRight = onRight;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.onRight | 1);
                // Arguments follow the field order: onBuild, onEnter, onExit, route and onBack,
                // then the composer and flags.
                NavHostKt.NavHost(this.controller, this.graph, this.modifier, this.alignment, this.onBuild, this.onEnter, this.onExit, this.route, this.onBack, composer, changed);
                break;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.onRight | 1);
                NavHostKt.NavHost(this.controller, this.graph, this.modifier, this.alignment, this.onBuild, this.onEnter, this.onExit, this.route, this.onBack, composer2, changed2);
                break;
            default:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(this.onRight | 1);
                NavHostKt.NavHost(this.controller, this.graph, this.modifier, this.alignment, this.onBuild, this.onEnter, this.onExit, this.route, this.onBack, composer3, changed3);
                break;
        }
        return Unit.INSTANCE;
    }
}
