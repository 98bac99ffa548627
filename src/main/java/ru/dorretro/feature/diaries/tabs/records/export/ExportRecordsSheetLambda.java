/*
 * Draws one of three export-sheet composables for a shared ExportRecordsState and Modifier.
 * Variant 0 gives ExportRecordsBottomSheet, 1 gives ExportRecordsContent, and any other value
 * gives ExportRecordsButtons. Unlike the other lambdas here, it keeps the caller's changed flags
 * and sets the low bit on them before calling updateChangedFlags.
 */
package ru.dorretro.feature.diaries.tabs.records.export;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExportRecordsSheetLambda implements Function2 {

    public final int variant;

    public final ExportRecordsState state;

    public final Modifier modifier;

    /**
     * Holds the caller's change flags, taken from the third constructor argument and reused on
     * every invoke.
     */
    public final int changed;

    public ExportRecordsSheetLambda(ExportRecordsState exportRecordsState, Modifier modifier, int i, int i2) {
        this.variant = i2;
        this.state = exportRecordsState;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                // With changed = 6, 6 | 1 is 7, so the lowest bit is always set; a value that is
                // already odd, such as 5, passes through unchanged.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ExportRecordsBottomSheetKt.ExportRecordsBottomSheet(this.state, this.modifier, composer, flags);
                return Unit.INSTANCE;
            case 1:
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ExportRecordsBottomSheetKt.ExportRecordsContent(this.state, this.modifier, composer, flags2);
                return Unit.INSTANCE;
            default:
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ExportRecordsBottomSheetKt.ExportRecordsButtons(this.state, this.modifier, composer, flags3);
                return Unit.INSTANCE;
        }
    }
}
