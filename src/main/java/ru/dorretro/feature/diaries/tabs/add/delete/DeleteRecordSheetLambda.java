/*
 * Re-invokes one of two delete-record composables with the captured DeleteRecordState. Kind 0
 * calls DeleteRecordBottomSheetContent, and any other kind calls DeleteRecordBottomSheet. Both
 * branches pass updateChangedFlags(1) as the changed value, and the state is the only argument
 * besides the Composer.
 */
package ru.dorretro.feature.diaries.tabs.add.delete;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeleteRecordSheetLambda implements Function2 {
    public final int kind;

    /**
     * The same state object is handed to whichever composable runs.
     */
    public final DeleteRecordState state;

    public DeleteRecordSheetLambda(DeleteRecordState state, int unused, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                DeleteRecordBottomSheetKt.DeleteRecordBottomSheetContent(this.state, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                DeleteRecordBottomSheetKt.DeleteRecordBottomSheet(this.state, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
