/*
 * Draws part of the save-warning sheet for one SaveWarningState, chosen at construction. Variant 0
 * calls SaveWarningBottomSheetContent, and any other value calls SaveWarningBottomSheet with the
 * same state.
 */
package ru.dorretro.feature.diaries.tabs.add.warning;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SaveWarningBottomSheetLambda implements Function2 {

    public final int variant;

    public final SaveWarningState state;

    /**
     * Only the third argument selects the variant; the second int is not stored.
     */
    public SaveWarningBottomSheetLambda(SaveWarningState saveWarningState, int i, int i2) {
        this.variant = i2;
        this.state = saveWarningState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                // Change flags come from the constant 1, not from the second argument passed to
                // invoke.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                SaveWarningBottomSheetKt.SaveWarningBottomSheetContent(this.state, composer, changed);
                return Unit.INSTANCE;
            default:
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                SaveWarningBottomSheetKt.SaveWarningBottomSheet(this.state, composer, changed2);
                return Unit.INSTANCE;
        }
    }
}
