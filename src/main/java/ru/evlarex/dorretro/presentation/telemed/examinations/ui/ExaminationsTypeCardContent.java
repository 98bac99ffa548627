/*
 * Re-runs the patient card preview for the stored examinations type model each time it is invoked
 * with a Composer.
 */
package ru.evlarex.dorretro.presentation.telemed.examinations.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.evlarex.dorretro.presentation.telemed.examinations.model.ExaminationsTypeUiModel;

public final class ExaminationsTypeCardContent implements Function2 {
    public final ExaminationsTypeUiModel model;

    public ExaminationsTypeCardContent(ExaminationsTypeUiModel examinationsTypeUiModel, int i) {
        this.model = examinationsTypeUiModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer, or the cast throws ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The stored model and the received Composer are passed along, together with flags derived
        // from the constant 7 through updateChangedFlags.
        PatientCardKt.PatientCardPreview(this.model, composer, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
