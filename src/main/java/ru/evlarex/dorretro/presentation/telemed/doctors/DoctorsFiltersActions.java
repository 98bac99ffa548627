/*
 * Two actions on the doctors filter state, chosen by variant. Variant 0 selects the favorite
 * filter through onFilterSelected with id -1 and returns Unit. Any other variant returns a Boolean
 * telling whether any filter is active.
 */
package ru.evlarex.dorretro.presentation.telemed.doctors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.evlarex.dorretro.presentation.telemed.doctors.filters.model.DoctorsFilterType;

public final class DoctorsFiltersActions implements Function0 {

    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final DoctorsFiltersStateImpl state;

    public DoctorsFiltersActions(DoctorsFiltersStateImpl state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                final DoctorsFilterType type = DoctorsFilterType.FAVORITE;
                this.state.onFilterSelected(-1, type);
                return Unit.INSTANCE;
            default:
                final DoctorsFiltersStateImpl state = this.state;
                // Example: no specialities and favorite not applied gives false. One speciality
                // gives true whether or not favorite is applied.
                return Boolean.valueOf(!state.specialityFilters.isEmpty() || state.getFavoriteApplied());
        }
    }
}
