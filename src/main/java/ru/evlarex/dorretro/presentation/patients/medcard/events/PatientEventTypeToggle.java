/*
 * Gives a filter control two callbacks over the same events state and event type. Kind 0 reports
 * whether the type is in getSelectedFilters, and any other kind calls toggleFilter on it. The
 * return value differs, Boolean for 0 and Unit otherwise, so a caller that reads the result must
 * use kind 0.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.events;

import androidx.compose.foundation.layout.PaddingValues;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PatientEventTypeToggle implements Function0 {
    public final int kind;
    public final PatientEventsStateImpl state;
    public final PatientEventTypeUiModel type;

    public PatientEventTypeToggle(PatientEventsStateImpl patientEventsStateImpl, PatientEventTypeUiModel patientEventTypeUiModel, int kind) {
        this.kind = kind;
        this.state = patientEventsStateImpl;
        this.type = patientEventTypeUiModel;
    }

    @Override
    public final Object invoke() {
        PatientEventsStateImpl patientEventsStateImpl = this.state;
        PatientEventTypeUiModel patientEventTypeUiModel = this.type;
        switch (this.kind) {
            case 0: {
                PaddingValues padding = PatientEventsScreenKt.getDefaultContentPadding();
                // The membership test runs on each call, so it reflects toggles made after
                // construction.
                return Boolean.valueOf(patientEventsStateImpl.getSelectedFilters().contains(patientEventTypeUiModel));
            }
            default: {
                PaddingValues padding = PatientEventsScreenKt.getDefaultContentPadding();
                patientEventsStateImpl.toggleFilter(patientEventTypeUiModel);
                return Unit.INSTANCE;
            }
        }
    }
}
