/*
 * Delivers a patient event to a Function1 callback when clicked, narrowing it to the subtype that
 * kind names: 0 expects a Reception and any other value a TelemedConversation. The cast happens at
 * click time, so a mismatched event and kind throws ClassCastException only when the callback is
 * invoked.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.events;

import androidx.compose.foundation.layout.PaddingValues;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PatientEventClick implements Function0 {
    public final int kind;
    public final Function1 onEvent;
    public final PatientEventUiModel event;

    public PatientEventClick(Function1 onEvent, PatientEventUiModel patientEventUiModel, int kind) {
        this.kind = kind;
        this.onEvent = onEvent;
        this.event = patientEventUiModel;
    }

    @Override
    public final Object invoke() {
        PatientEventUiModel patientEventUiModel = this.event;
        Function1 callback = this.onEvent;
        switch (this.kind) {
            case 0: {
                PaddingValues padding = PatientEventsScreenKt.getDefaultContentPadding();
                // The callback receives the same captured instance, only cast; nothing is rebuilt.
                callback.invoke((PatientEventUiModel.Reception) patientEventUiModel);
                return Unit.INSTANCE;
            }
            default: {
                PaddingValues padding = PatientEventsScreenKt.getDefaultContentPadding();
                callback.invoke((PatientEventUiModel.TelemedConversation) patientEventUiModel);
                return Unit.INSTANCE;
            }
        }
    }
}
