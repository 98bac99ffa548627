/*
 * Supplies one of two initial values as a no-argument function. Variant 0 returns Unit, and any
 * other variant creates a mutable integer state starting at 0. That second case builds a new state
 * object on every call, so a caller that needs one shared counter must hold on to the first
 * result.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.patients;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.SnapshotIntStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PatientsDiariesStateInit implements Function0 {
    // Selects which of the merged functions this instance computes
    public final int variant;

    public PatientsDiariesStateInit(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                return unit;
            default:
                RoundedCornerShape roundedCornerShape = PatientsProfileDiariesSectionKt.getCardShape();
                return SnapshotIntStateKt.mutableIntStateOf(0);
        }
    }
}
