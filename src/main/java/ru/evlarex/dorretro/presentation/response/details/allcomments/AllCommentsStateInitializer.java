/*
 * Zero-argument initializer whose kind chooses the value it returns.
 */
package ru.evlarex.dorretro.presentation.response.details.allcomments;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.evlarex.dorretro.presentation.telemed.PatientStartDestination;

public final /* synthetic */ class AllCommentsStateInitializer implements Function0 {
    public final /* synthetic */ int kind;

    public /* synthetic */ AllCommentsStateInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind 0 passes PatientStartDestination.DEFAULT to SnapshotStateKt.g and returns the
        // result. Any other kind returns Unit.
        switch (this.kind) {
            case 0:
                return SnapshotStateKt.g(PatientStartDestination.DEFAULT);
            default:
                return Unit.INSTANCE;
        }
    }
}
