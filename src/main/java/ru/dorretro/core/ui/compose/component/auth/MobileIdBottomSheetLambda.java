/*
 * Replays a MobileIdBottomSheet call on scope restart, passing the stored visible flag and
 * modifier with the composer invoke receives.
 */
package ru.dorretro.core.ui.compose.component.auth;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MobileIdBottomSheetLambda implements Function2 {
    public final boolean visible;
    public final Modifier modifier;
    public final int changed;
    /**
     * Handed on as the last argument unchanged, whereas changed gets its lowest bit set before
     * updateChangedFlags.
     */
    public final int changedDefault;

    public MobileIdBottomSheetLambda(boolean visible, Modifier modifier, int changed, int changedDefault) {
        this.visible = visible;
        this.modifier = modifier;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The Integer given to invoke is only null-checked by the line above; its value never
        // reaches the sheet.
        MobileIdBottomSheetKt.MobileIdBottomSheet(this.visible, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedDefault);
        return Unit.INSTANCE;
    }
}
