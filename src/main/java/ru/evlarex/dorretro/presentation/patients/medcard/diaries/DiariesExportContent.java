/*
 * Renders an error view for the diaries area from a captured Throwable, Modifier and action,
 * choosing between two error composables. The constructor's parameter order decides the kind. The
 * (error, modifier, onAction, flags) constructor gives 1 and calls ExportRecordsError, while
 * (error, onAction, modifier, flags) gives 0 and calls DiariesError. Both calls take the mask
 * first and the composer second.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.diaries;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.dorretro.feature.diaries.tabs.records.export.ExportRecordsBottomSheetKtKt;

public final class DiariesExportContent implements Function2 {
    public final int kind;
    public final Throwable error;
    public final Modifier modifier;
    public final Function0 onAction;

    public DiariesExportContent(Throwable error, Modifier modifier, Function0 onAction, int flags) {
        this.kind = 1;
        this.error = error;
        this.modifier = modifier;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                Integer changed = (Integer) changedArg;
                changed.getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                Function0 action = this.onAction;
                // DiariesError receives the same error instance and action as captured, with the
                // action as its last argument.
                DiariesScreenKtKt.DiariesError(updatedFlags, composer, this.modifier, this.error, action);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // This branch starts from 49 rather than the 1 used above; both values are odd, so
                // the low force bit is set either way.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
                Modifier modifier = this.modifier;
                Function0 action = this.onAction;
                ExportRecordsBottomSheetKtKt.ExportRecordsError(updatedFlags, composer, modifier, this.error, action);
                return Unit.INSTANCE;
            }
        }
    }

    public DiariesExportContent(Throwable error, Function0 onAction, Modifier modifier, int flags) {
        this.kind = 0;
        this.error = error;
        this.onAction = onAction;
        this.modifier = modifier;
    }
}
