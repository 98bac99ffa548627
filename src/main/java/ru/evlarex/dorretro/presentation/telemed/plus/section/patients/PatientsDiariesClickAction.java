/*
 * Turns a captured target and value into a no-argument click action whose effect depends on the
 * variant. Variants 0 and 1 forward a PatientProfileDiaryUiModel to a
 * PatientsProfileDiariesListener, as an open event and an edit event respectively. Any other
 * variant passes a PatientDiaryUiModel to a one-argument function. Target and value are held as
 * Object, so the caller must pair them with the types the chosen variant expects, or the casts
 * throw ClassCastException at click time.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.patients;

import androidx.compose.foundation.shape.RoundedCornerShape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.evlarex.dorretro.presentation.patients.medcard.diaries.PatientDiaryUiModel;
import ru.evlarex.dorretro.presentation.telemed.plus.PatientsProfileDiariesListener;
import ru.evlarex.dorretro.presentation.telemed.plus.model.PatientProfileDiaryUiModel;

public final class PatientsDiariesClickAction implements Function0 {
    // Selects which of the merged functions this instance computes
    public final int variant;
    public final Object target;
    public final Object value;

    public PatientsDiariesClickAction(int variant, Object target, Object value) {
        this.variant = variant;
        this.target = target;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object unit = Unit.INSTANCE;
        Object value = this.value;
        Object target = this.target;
        switch (this.variant) {
            case 0:
                RoundedCornerShape roundedCornerShape = PatientsProfileDiariesSectionKt.getCardShape();
                ((PatientsProfileDiariesListener) target).onDiaryOpened((PatientProfileDiaryUiModel) value);
                return unit;
            case 1:
                RoundedCornerShape roundedCornerShape2 = PatientsProfileDiariesSectionKt.getCardShape();
                ((PatientsProfileDiariesListener) target).onDiaryEdited((PatientProfileDiaryUiModel) value);
                return unit;
            default:
                ((Function1) target).invoke((PatientDiaryUiModel) value);
                return unit;
        }
    }
}
