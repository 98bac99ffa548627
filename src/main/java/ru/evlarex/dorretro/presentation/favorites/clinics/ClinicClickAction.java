/*
 * Wraps a selection callback and a clinic into a no-argument action that reports the selection
 * once when run and returns Unit. actionIndex decides what the callback receives: the clinic's id
 * for 0, and the clinic object itself for every other value.
 */
package ru.evlarex.dorretro.presentation.favorites.clinics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.evlarex.domain.common.model.Clinic;
import ru.dorretro.core.ui.compose.component.searchdetails.SearchDetailsInfoCardDefaults;

public final class ClinicClickAction implements Function0 {
    /**
     * Every value other than 0, including negative ones, takes a path that passes the whole
     * clinic.
     */
    public final int actionIndex;
    public final Function1 onSelect;
    public final Clinic clinic;

    public ClinicClickAction(Function1 onSelect, Clinic clinic, int actionIndex) {
        this.actionIndex = actionIndex;
        this.onSelect = onSelect;
        this.clinic = clinic;
    }

    @Override
    public final Object invoke() {
        Clinic clinic = this.clinic;
        Function1 onSelect = this.onSelect;
        switch (this.actionIndex) {
            case 0:
                // Only this branch reads from the clinic, so a null clinic fails here but is
                // passed through as is in every other branch.
                onSelect.invoke(clinic.getClinicId());
                return Unit.INSTANCE;
            case 1:
                onSelect.invoke(clinic);
                return Unit.INSTANCE;
            case 2:
                onSelect.invoke(clinic);
                return Unit.INSTANCE;
            case 3:
                onSelect.invoke(clinic);
                return Unit.INSTANCE;
            case 4:
                SearchDetailsInfoCardDefaults searchDetailsInfoCardDefaults = SearchDetailsInfoCardDefaults.INSTANCE;
                onSelect.invoke(clinic);
                return Unit.INSTANCE;
            default:
                onSelect.invoke(clinic);
                return Unit.INSTANCE;
        }
    }
}
