/*
 * Restart lambda for two bottom-sheet screens. Compose stores it and calls invoke with a Composer
 * to redraw the screen. kind picks the target: 0 runs RefreshBottomSheetScreen and any other value
 * runs ChooseAppThemeScreen. The constructor captures the three callbacks, the modifier and the
 * $$changed and $$default words of the original call. invoke passes them back unchanged apart from
 * the changed word and ignores its second argument.
 */
package ru.dorretro.core.ui.bottomsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.dorretro.feature.settings.theme.ChooseAppThemeScreenKt;

public final class BottomSheetContent implements Function2 {
    // Selects which composable this restart lambda calls.
    public final int kind;
    public final Function0 $onDismiss;
    public final Function0 $onConfirm;
    public final Function0 $onAction;
    public final Modifier $modifier;
    /**
     * Changed-flag word of the call being replayed; invoke sets its lowest bit before handing it
     * on.
     */
    public final int $$changed;
    /**
     * Bitmask of parameters left at their defaults, passed through as is so the callee re-applies
     * the same defaults.
     */
    public final int $$default;

    public BottomSheetContent(Function0 onDismiss, Function0 onConfirm, Function0 onAction, Modifier modifier,
            int changed, int defaults, int kind) {
        this.kind = kind;
        this.$onDismiss = onDismiss;
        this.$onConfirm = onConfirm;
        this.$onAction = onAction;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // Setting the lowest bit marks the replay as forced, so the screen recomposes
                    // rather than being skipped.
                    int changed = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                    Modifier modifier = this.$modifier;
                    int defaults = this.$$default;
                    RefreshBottomSheetKt.RefreshBottomSheetScreen($onDismiss, $onConfirm, $onAction, modifier,
                            composer, changed, defaults);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                    Modifier modifier = this.$modifier;
                    int defaults = this.$$default;
                    ChooseAppThemeScreenKt.ChooseAppThemeScreen($onDismiss, $onConfirm, $onAction, modifier,
                            composer, changed, defaults);
                    return Unit.INSTANCE;
                }
        }
    }
}
