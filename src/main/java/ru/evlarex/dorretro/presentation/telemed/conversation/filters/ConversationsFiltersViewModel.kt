/*
 * Holds the filter bottom-sheet state and turns the user's actions on it into navigation events.
 * The state is built with this view model as its listener, so the sheet's apply and dismiss
 * callbacks land here. Apply reads the current checkbox values and emits a dismiss that carries
 * the result. Dismiss emits a plain dismiss with no result.
 */
package ru.evlarex.dorretro.presentation.telemed.conversation.filters

import androidx.lifecycle.ViewModel
import ru.evlarex.dorretro.presentation.telemed.conversation.filters.model.ConversationFiltersInitialData
import ru.evlarex.dorretro.presentation.telemed.conversation.filters.model.ConversationFiltersResult
import ru.evlarex.dorretro.presentation.telemed.conversation.filters.model.PatientFilterUiModel
import ru.evlarex.dorretro.presentation.telemed.conversation.filters.model.SpecialityFilterUiModel
import ru.dorretro.core.ui.UiEventHost
import ru.dorretro.core.ui.UiEventHostImpl

internal class ConversationsFiltersViewModel(initialData: ConversationFiltersInitialData) : ViewModel(),
    ConversationsFiltersBottomSheetListener,
    UiEventHost<ConversationsFiltersRoute> by UiEventHostImpl() {
    /**
     * The state is created once per view model, so checkbox choices last as long as the view model
     * does.
     */
    val bottomSheetState = ConversationsFiltersBottomSheetStateImpl(
        listener = this,
        initialData = initialData,
    )

    override fun onApply() {
        // Only checked entries are kept. The cast assumes each patient entry wraps a
        // PatientFilterUiModel; any other type throws ClassCastException. The entries are
        // collected into an ArrayList because the result type requires one.
        val patientFilters = bottomSheetState.patientFilters.mapNotNullTo(ArrayList()) { checkable ->
            (checkable.filter as PatientFilterUiModel).takeIf { checkable.isChecked.value }
        }
        val specialityFilters = bottomSheetState.specialityFilters.mapNotNullTo(ArrayList()) { checkable ->
            (checkable.filter as SpecialityFilterUiModel).takeIf { checkable.isChecked.value }
        }
        val result = ConversationFiltersResult(
            checkedPatientFilters = patientFilters,
            checkedSpecialityFilters = specialityFilters,
            conciergeFilterApplied = bottomSheetState.conciergeEnabled.value,
        )
        emit(ConversationsFiltersRoute.DismissWithResult(result))
    }

    override fun onDismiss() {
        emit(ConversationsFiltersRoute.Dismiss)
    }
}
