/*
 * Zero-argument initializer whose kind selects between returning Unit and returning a value built
 * from PatientStartDestination.DEFAULT.
 */
package ru.evlarex.dorretro.presentation.response.details.responsedetails;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.evlarex.dorretro.presentation.telemed.PatientStartDestination;

public final /* synthetic */ class ResponseDetailsStateInitializer implements Function0 {
    public final /* synthetic */ int kind;

    public /* synthetic */ ResponseDetailsStateInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 both return Unit. Any other kind passes DEFAULT to SnapshotStateKt.g and
        // returns the result, which is the reverse of AllCommentsStateInitializer, where kind 0
        // produces the value.
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            default:
                return SnapshotStateKt.g(PatientStartDestination.DEFAULT);
        }
    }
}
