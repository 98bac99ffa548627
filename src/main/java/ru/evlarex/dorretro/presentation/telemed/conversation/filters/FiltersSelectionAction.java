/*
 * Toggles one entry in the conversations filter bottom-sheet state when invoked, then returns
 * Unit. The stored CheckableFilter wraps a model whose id is toggled. Variant 0 reads it as a
 * patient model under FilterType.PATIENTS. Any other variant reads it as a speciality model under
 * FilterType.SPECIALITIES.
 */
package ru.evlarex.dorretro.presentation.telemed.conversation.filters;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.evlarex.dorretro.presentation.telemed.conversation.filters.model.CheckableFilter;
import ru.evlarex.dorretro.presentation.telemed.conversation.filters.model.FilterType;
import ru.evlarex.dorretro.presentation.telemed.conversation.filters.model.PatientFilterUiModel;
import ru.evlarex.dorretro.presentation.telemed.conversation.filters.model.SpecialityFilterUiModel;

public final class FiltersSelectionAction implements Function0 {

    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final ConversationsFiltersBottomSheetStateImpl state;
    public final CheckableFilter filter;

    /**
     * The variant must match the wrapped model. Variant 0 needs a PatientFilterUiModel inside
     * filter and any other value a SpecialityFilterUiModel; otherwise invoke throws
     * ClassCastException.
     */
    public FiltersSelectionAction(ConversationsFiltersBottomSheetStateImpl state, CheckableFilter filter, int variant) {
        this.variant = variant;
        this.state = state;
        this.filter = filter;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                // getFilter is called on each invocation, so the id toggled is taken from whatever
                // the filter holds at that moment.
                final PatientFilterUiModel patientFilterUiModel = (PatientFilterUiModel) filter.getFilter();
                final FilterType type = FilterType.PATIENTS;
                state.toggleFilter(patientFilterUiModel.getId(), type);
                return Unit.INSTANCE;
            default:
                final SpecialityFilterUiModel specialityFilterUiModel = (SpecialityFilterUiModel) filter.getFilter();
                final FilterType type2 = FilterType.SPECIALITIES;
                state.toggleFilter(specialityFilterUiModel.getId(), type2);
                return Unit.INSTANCE;
        }
    }
}
