/*
 * Replays a DialogHost call for the stored navigator when invoked with a composer and a changed
 * int, returning Unit.
 */
package androidx.navigation.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DialogHostContent implements Function2 {
    public final DialogNavigator navigator;

    // The second argument is not used.
    public DialogHostContent(DialogNavigator navigator, int flags) {
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The saved flags are the constant 1, so updateChangedFlags always gets the same input
        // here.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        DialogHostKt.DialogHost(this.navigator, composer, changed);
        return Unit.INSTANCE;
    }
}
