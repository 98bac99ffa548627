/*
 * Replays one of two composables: the bottom sheet decoration or the already-have-account block.
 * Both share the argument list flags, defaults mask, color, composer, modifier and click handler.
 * The constructor overload sets which one is drawn, and the overloads differ only in whether the
 * Modifier or the Function0 comes first.
 */
package ru.dorretro.core.ui.compose.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.dorretro.feature.onboarding.common.AlreadyHaveAccountBlockKt;

public final class SheetOrAccountBlockLambda
implements Function2 {
    // Selects which composable this lambda restarts.
    public final int variant;
    public final Modifier modifier;
    public final long color;
    public final Function0 onClick;
    public final int changed;
    public final int defaultsMask;

    /**
     * Modifier-first order gives variant 0, the sheet decoration.
     */
    public SheetOrAccountBlockLambda(Modifier modifier, long l, Function0 function0, int n, int n2) {
        this.variant = 0;
        this.modifier = modifier;
        this.color = l;
        this.onClick = function0;
        this.changed = n;
        this.defaultsMask = n2;
    }

    /**
     * Function0-first order gives variant 1, so reordering the arguments at a call site switches
     * the composable drawn without any compile error.
     */
    public SheetOrAccountBlockLambda(Function0 function0, Modifier modifier, long l, int n, int n2) {
        this.variant = 1;
        this.onClick = function0;
        this.modifier = modifier;
        this.color = l;
        this.changed = n;
        this.defaultsMask = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer)object;
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Flags go first and the composer fourth, following the target's parameter order
                // rather than the field order.
                BottomSheetDecorationKt.BottomSheetDecoration(flags, this.defaultsMask, this.color, composer, this.modifier, this.onClick);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer)object;
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AlreadyHaveAccountBlockKt.AlreadyHaveAccountBlock(flags, this.defaultsMask, this.color, composer, this.modifier, this.onClick);
                return Unit.INSTANCE;
            }
        }
    }
}
