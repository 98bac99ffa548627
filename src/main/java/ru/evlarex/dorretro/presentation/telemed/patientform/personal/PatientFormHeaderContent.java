/*
 * Composable lambda that redraws the patient-form header: invoke takes the Composer as its first
 * argument, ignores the second, and calls PatientFormHeader with the stored header data and
 * modifier.
 */
package ru.evlarex.dorretro.presentation.telemed.patientform.personal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PatientFormHeaderContent implements Function2 {
    public final PatientFormHeaderDataUiModel headerData;
    public final Modifier modifier;

    public PatientFormHeaderContent(PatientFormHeaderDataUiModel patientformheaderdatauimodel, Modifier modifier, int i) {
        this.headerData = patientformheaderdatauimodel;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The changed flags are recomputed from the constant 1 on every call rather than taken
        // from a field.
        int a = RecomposeScopeImplKt.updateChangedFlags(1);
        PatientFormPersonalInfoScreenKt.PatientFormHeader(this.headerData, this.modifier, (Composer) obj, a);
        return Unit.INSTANCE;
    }
}
